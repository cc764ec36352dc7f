package com.vallelia.pictureselector;

/**
 * Style resource ID for the selector dialog.
 */
public final class R$style {
    public static final int SelectImgDialogStyle = 2131820883;

    private R$style() {
    }
}
