/*
 * Mutable holder of image metadata strings, each defaulting to an empty string.
 */
package com.vallelia.editwatermark.bean

data class ImgInfo (
    var location: String = "",
    var iso: String = "",
    var deviceModel: String = "",
    var mm: String = "",
    var f: String = "",
    var s: String = "",
    var time: String = ""
)
