package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 2130903203;

    public static final int cardCornerRadius = 2130903204;

    public static final int cardElevation = 2130903205;

    public static final int cardMaxElevation = 2130903207;

    public static final int cardPreventCornerOverlap = 2130903208;

    public static final int cardUseCompatPadding = 2130903209;

    public static final int cardViewStyle = 2130903210;

    public static final int contentPadding = 2130903349;

    public static final int contentPaddingBottom = 2130903350;

    public static final int contentPaddingLeft = 2130903352;

    public static final int contentPaddingRight = 2130903353;

    public static final int contentPaddingTop = 2130903355;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131034175;

    public static final int cardview_light_background = 2131034176;

    public static final int cardview_shadow_end_color = 2131034177;

    public static final int cardview_shadow_start_color = 2131034178;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131099742;

    public static final int cardview_default_elevation = 2131099743;

    public static final int cardview_default_radius = 2131099744;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 2131886110;

    public static final int CardView = 2131886367;

    public static final int CardView_Dark = 2131886368;

    public static final int CardView_Light = 2131886369;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView =
        new int[] {
          android.R.attr.minWidth,
          android.R.attr.minHeight,
          R.attr.cardBackgroundColor,
          R.attr.cardCornerRadius,
          R.attr.cardElevation,
          R.attr.cardMaxElevation,
          R.attr.cardPreventCornerOverlap,
          R.attr.cardUseCompatPadding,
          R.attr.contentPadding,
          R.attr.contentPaddingBottom,
          R.attr.contentPaddingLeft,
          R.attr.contentPaddingRight,
          R.attr.contentPaddingTop
        };

    private styleable() {}
  }
}
