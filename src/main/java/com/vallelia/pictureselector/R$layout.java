package com.vallelia.pictureselector;

/**
 * Layout resource IDs, one per screen, dialog or grid item type.
 */
public final class R$layout {
    public static final int activity_img_crop = 2131492895;
    public static final int activity_img_select = 2131492896;
    public static final int dialog_img_preview = 2131492918;
    public static final int imgselect_item_grid_image = 2131492921;
    public static final int imgselect_item_grid_video = 2131492922;
    public static final int imgselect_item_title = 2131492923;

    private R$layout() {
    }
}
