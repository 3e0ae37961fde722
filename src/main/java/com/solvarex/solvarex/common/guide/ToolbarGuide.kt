package com.solvarex.solvarex.common.guide

import androidx.appcompat.widget.Toolbar

/**
 * A guide that points at one menu item of a toolbar, with its title and description. The options
 * are read by GuideHelper when the guide is shown.
 */
class ToolbarGuide(
    val toolbar: Toolbar,
    val menuItemId: Int,
    val title: String,
    val description: String
) {
    /** Tints the menu item and draws a shadow under the guide. */
    var isHighlight = false

    /** Whether a tap outside the target (or Back) cancels the guide. */
    var isCancelable = true

    /** Dimension resource of the title text size; 0 keeps the default. */
    var offset = 0

    /** Shows the menu item itself through a clear circle. */
    var isCircle = false

    /** Whether a tap on the guide's outer circle dismisses it. */
    var isDismissOnTouch = false
}
