package family.mesh;

public final class R {
  private R() {}

  public static final class color {
    public static int familymesh_icon_background = 0x7f05000f;

    private color() {}
  }

  public static final class drawable {
    public static int ic_family_mesh = 0x7f07001c;

    public static int ic_launcher_foreground = 0x7f07001d;

    public static int ic_launcher_monochrome = 0x7f07001e;

    public static int widget_background = 0x7f07003f;

    private drawable() {}
  }

  public static final class id {
    public static int widget_status = 0x7f08009c;

    public static int widget_title = 0x7f08009d;

    public static int widget_toggle = 0x7f08009e;

    private id() {}
  }

  public static final class layout {
    public static int familymesh_widget = 0x7f0a0001;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0b0000;

    public static int ic_launcher_round = 0x7f0b0001;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0d0003;

    public static int gcm_defaultSenderId = 0x7f0d0025;

    public static int google_api_key = 0x7f0d0026;

    public static int google_app_id = 0x7f0d0027;

    public static int google_crash_reporting_api_key = 0x7f0d0028;

    public static int google_storage_bucket = 0x7f0d0029;

    public static int location_channel = 0x7f0d0035;

    public static int messages_channel = 0x7f0d007f;

    public static int project_id = 0x7f0d0083;

    public static int voice_channel = 0x7f0d0091;

    public static int widget_description = 0x7f0d0092;

    private string() {}
  }

  public static final class style {
    public static int Theme_FamilyMesh = 0x7f0e000a;

    private style() {}
  }

  public static final class xml {
    public static int familymesh_widget_info = 0x7f100000;

    public static int file_paths = 0x7f100001;

    public static int locales_config = 0x7f100002;

    public static int network_security_config = 0x7f100003;

    private xml() {}
  }
}
