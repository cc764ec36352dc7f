package com.vallelia.pictureselector;

/**
 * View IDs looked up with findViewById. Field order does not matter, because each constant stands
 * alone. A layout lacking an ID makes findViewById return null, so later calls on that view fail.
 */
public final class R$id {
    public static final int btnCheck = 2131296360;
    public static final int container = 2131296394;
    public static final int crop_reset = 2131296406;
    public static final int empty_text = 2131296458;
    public static final int fit_image = 2131296482;
    public static final int free = 2131296489;
    public static final int ic_video = 2131296507;
    public static final int img = 2131296517;
    public static final int img_recyclerView = 2131296521;
    public static final int ivPicture = 2131296536;
    public static final int not_show = 2131296633;
    public static final int p_img = 2131296646;
    public static final int p_layout = 2131296647;
    public static final int ratio_16_9 = 2131296682;
    public static final int ratio_2_3 = 2131296683;
    public static final int ratio_3_2 = 2131296684;
    public static final int ratio_3_4 = 2131296685;
    public static final int ratio_4_3 = 2131296686;
    public static final int ratio_9_16 = 2131296687;
    public static final int select_img_appbar = 2131296735;
    public static final int select_img_toolbar = 2131296736;
    public static final int tab_img = 2131296788;
    public static final int tab_layout = 2131296789;
    public static final int title = 2131296822;
    public static final int title_recyclerView = 2131296824;
    public static final int tvCheck = 2131296839;
    public static final int tv_duration = 2131296842;
    public static final int tv_media_tag = 2131296845;
    public static final int select_ok = 2131296737;
    public static final int show_on_touch = 2131296752;
    public static final int cropView = 2131296403;
    public static final int square = 2131296771;
    public static final int show_always = 2131296751;
    public static final int crop_cancel = 2131296404;
    public static final int crop_ok = 2131296405;


    /**
     * Holder for constants only, so it is never instantiated.
     */
    private R$id() {
    }
}
