package family.mesh;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "family.mesh";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 67;

  public static final String VERSION_NAME = "1.5.15";

  public static final boolean IS_MOBILENODE_DEMO = false;

  public static final String NEARBY_SERVICE_ID = "family.mesh.connections.v1";

  public static final String API_BASE_URL = "https://api.example";

  public static final String FIREBASE_API_KEY = "";

  public static final String FIREBASE_APPLICATION_ID = "";

  public static final String FIREBASE_PROJECT_ID = "";

  public static final String FIREBASE_SENDER_ID = "";

  public static final String MOBILENODE_PRODUCT_ID = "familymesh";

  public static final String MOBILENODE_PURCHASE_URL = "https://store.example/apps/product";
}
