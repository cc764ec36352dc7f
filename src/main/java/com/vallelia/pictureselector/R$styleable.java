package com.vallelia.pictureselector;

/**
 * Attribute set for SelectCropView. Each index constant must equal the position of its attribute
 * in the array, because values read through a TypedArray are looked up by that index.
 */
public final class R$styleable {
    public static final int[] SelectCropView;
    public static final int SelectCropView_background_color = 0;
    public static final int SelectCropView_crop_enabled = 1;
    public static final int SelectCropView_crop_mode = 2;
    public static final int SelectCropView_frame_color = 3;
    public static final int SelectCropView_frame_stroke_weight = 4;
    public static final int SelectCropView_guide_color = 5;
    public static final int SelectCropView_guide_show_mode = 6;
    public static final int SelectCropView_guide_stroke_weight = 7;
    public static final int SelectCropView_handle_color = 8;
    public static final int SelectCropView_handle_show_mode = 9;
    public static final int SelectCropView_handle_size = 10;
    public static final int SelectCropView_handle_width = 11;
    public static final int SelectCropView_initial_frame_scale = 12;
    public static final int SelectCropView_min_frame_size = 13;
    public static final int SelectCropView_overlay_color = 14;
    public static final int SelectCropView_touch_padding = 15;

    static {
        int[] iArr = new int[16];
        iArr[0] = R$attr.background_color;
        iArr[1] = R$attr.crop_enabled;
        iArr[2] = R$attr.crop_mode;
        iArr[3] = R$attr.frame_color;
        iArr[4] = R$attr.frame_stroke_weight;
        iArr[5] = R$attr.guide_color;
        iArr[6] = R$attr.guide_show_mode;
        iArr[7] = R$attr.guide_stroke_weight;
        iArr[8] = R$attr.handle_color;
        iArr[9] = R$attr.handle_show_mode;
        iArr[10] = R$attr.handle_size;
        iArr[11] = R$attr.handle_width;
        iArr[12] = R$attr.initial_frame_scale;
        iArr[13] = R$attr.min_frame_size;
        iArr[14] = R$attr.overlay_color;
        iArr[15] = R$attr.touch_padding;
        SelectCropView = iArr;
    }

    private R$styleable() {
    }
}
