package com.vallelia.editwatermark.util

import u.a_2

/**
 * Adds nothing to a_2; all behaviour comes from the parent.
 */
class MyGlideModule : a_2()
