package com.telroRix.mahjong;

/** Automatically generated resources index. DO NOT MODIFY -- follow Gradle setup. */
public final class R
{

  private R()
  {
  }

  public static final class color
  {
    public static int colorAccent = 0x7f050031;
    public static int colorPrimary = 0x7f050032;
    public static int colorPrimaryDark = 0x7f050033;
    public static int ic_launcher_background = 0x7f05004b;

    private color()
    {
    }
  }

  public static final class drawable
  {
    public static int ic_launcher_background = 0x7f070076;
    public static int ic_launcher_foreground = 0x7f070077;

    private drawable()
    {
    }
  }

  public static final class id
  {
    public static int action_more = 0x7f080040;
    public static int main = 0x7f0800c7;
    public static int privacy_settings = 0x7f0800ea;

    private id()
    {
    }
  }

  public static final class layout
  {
    public static int activity_main = 0x7f0b001c;

    private layout()
    {
    }
  }

  public static final class menu
  {
    public static int action_menu = 0x7f0c0000;
    public static int popup_menu = 0x7f0c0001;

    private menu()
    {
    }
  }

  public static final class mipmap
  {
    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_foreground = 0x7f0d0001;
    public static int ic_launcher_round = 0x7f0d0002;

    private mipmap()
    {
    }
  }

  public static final class string
  {
    public static int app_name = 0x7f0e001c;
    public static int more_menu = 0x7f0e003b;
    public static int privacy_settings = 0x7f0e004a;
    public static int reward_fail_msg = 0x7f0e004b;
    public static int reward_success_msg = 0x7f0e004c;

    private string()
    {
    }
  }

  public static final class style
  {
    public static int AppFullScreenTheme = 0x7f0f0005;

    private style()
    {
    }
  }
}
