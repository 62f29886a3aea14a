#!/bin/sh
# Before `mvn test` (after Debian's aapt and android-framework-res are installed): fetch androidx AARs/jars (listed in pom.xml), merge their classes into
# build/androidx-{main,test}.jar (system-scope deps), build build/resources.ap_ with Debian's aapt,
# compile the libraries' R classes into androidx-main.jar, and point Robolectric at the resources.
set -eu
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
B=build
rm -rf $B/aar $B/deps $B/classes-* $B/gen; mkdir -p $B/aar   # deps too: no stale versions
mvn -B -q dependency:copy@aar-main dependency:copy@aar-test dependency:copy@webrtc
unzip -qo -d $B/aar/webrtc $B/deps/webrtc/*.aar classes.jar && mv $B/aar/webrtc/classes.jar $B/webrtc.jar
RES= PKGS=
for set in main test; do
  mkdir -p $B/classes-$set
  for f in $B/deps/$set/*; do
    n=$(basename "$f"); n=${n%.*}
    case "$f" in
      *.jar) unzip -qo "$f" -d $B/classes-$set -x META-INF/MANIFEST.MF || [ $? = 11 ] ;;  # 11: nothing but the manifest
      *.aar)
        unzip -qo "$f" -d $B/aar/$n
        for j in $B/aar/$n/classes.jar $B/aar/$n/libs/*.jar; do
          [ ! -f "$j" ] || unzip -qo "$j" -d $B/classes-$set -x META-INF/MANIFEST.MF || [ $? = 11 ]
        done
        if [ $set = main ] && [ -n "$(ls -A $B/aar/$n/res 2>/dev/null)" ]; then
          RES="$RES -S $B/aar/$n/res"
          PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $B/aar/$n/AndroidManifest.xml | head -1)"
        fi ;;
    esac
  done
done
# Debian's aapt knows API <= 29 attributes: drop newer ones (android:lStar, API 31) from library res
# and knows no aapt2-only <id name=".."/> tags
grep -rl 'android:lStar' $B/aar/*/res | xargs -r sed -i '/android:lStar/d'
grep -rl '<id name=' $B/aar/*/res | xargs -r sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g'
mkdir -p $B/gen
aapt package -f -m --auto-add-overlay --no-version-vectors -I $FW -M src/main/AndroidManifest.xml \
  -S src/main/res $RES --extra-packages "${PKGS#:}" -J $B/gen -F $B/resources.ap_
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -f $B/gen/$(echo "$APP_PKG" | tr . /)/R.java          # the app's own R.java is committed
javac -nowarn -d $B/classes-main $(find $B/gen -name R.java)
(cd $B/classes-main && jar cf ../androidx-main.jar .)
(cd $B/classes-test && jar cf ../androidx-test.jar .)
# Robolectric reads com/android/tools/test_config.properties from the test class path
mkdir -p $B/test-config/com/android/tools
cat > $B/test-config/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$B/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
P
