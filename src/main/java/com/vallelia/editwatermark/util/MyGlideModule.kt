package com.vallelia.editwatermark.util

import com.bumptech.glide.module.AppGlideModule

/**
 * Adds nothing to AppGlideModule; all behaviour comes from the parent.
 */
class MyGlideModule : AppGlideModule()
