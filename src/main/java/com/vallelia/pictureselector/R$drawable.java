package com.vallelia.pictureselector;

/**
 * Drawable resource IDs. The holders pass img_select_ic_placeholder into the image load chain.
 */
public final class R$drawable {
    public static final int img_select_back = 2131230896;
    public static final int img_select_gif_tag = 2131230897;
    public static final int img_select_ic_placeholder = 2131230898;
    public static final int img_select_ic_tab_bottom = 2131230899;
    public static final int img_select_ic_video = 2131230900;
    public static final int img_select_num_oval_normal = 2131230901;
    public static final int img_select_num_oval_selected = 2131230902;
    public static final int img_select_shadow_bg = 2131230903;
    public static final int img_select_white_bottom_radius_bg = 2131230904;
    public static final int img_select_white_top_radius_bg = 2131230905;

    private R$drawable() {
    }
}
