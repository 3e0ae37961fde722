/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no state that
 * changes, and no field reads another. Each value is a hexadecimal literal whose upper sixteen
 * bits are 0x7f06. The values rise from one line to the next, in runs of consecutive numbers
 * broken by gaps where the name prefix changes. Because every field is static, final and set from
 * a literal, Java treats it as a constant expression and copies its number into each class that
 * reads it, so a changed value reaches a caller only when that caller is rebuilt.
 */
package app.res;

/**
 * The annotation only asks tools not to warn about constants that no code refers to; it has no
 * effect on the values or on how callers read them.
 */
@SuppressWarnings("unused")
public final class Dimens {
	/**
	 * First of a run of 78 constants sharing the abc_ prefix, numbered without gaps from
	 * 0x7f060294 to 0x7f0602e1: 0x2e1 minus 0x294 is 0x4d, or 77 steps, which gives 78 values. No
	 * two literals in this file are equal, which matters if these constants serve as case labels
	 * in a switch, since Java rejects duplicate labels.
	 */
	public static final int abc_action_bar_content_inset_material = 0x7f060294;
	public static final int abc_action_bar_content_inset_with_nav = 0x7f060295;
	public static final int abc_action_bar_default_height_material = 0x7f060296;
	public static final int abc_action_bar_default_padding_end_material = 0x7f060297;
	public static final int abc_action_bar_default_padding_start_material = 0x7f060298;
	public static final int abc_action_bar_elevation_material = 0x7f060299;
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f06029b;
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f06029c;
	public static final int abc_action_bar_stacked_max_height = 0x7f06029d;
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f06029e;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;
	public static final int abc_action_button_min_height_material = 0x7f0602a1;
	public static final int abc_action_button_min_width_material = 0x7f0602a2;
	public static final int abc_action_button_min_width_overflow_material = 0x7f0602a3;
	public static final int abc_alert_dialog_button_bar_height = 0x7f0602a4;
	public static final int abc_alert_dialog_button_dimen = 0x7f0602a5;
	public static final int abc_button_inset_horizontal_material = 0x7f0602a6;
	public static final int abc_button_inset_vertical_material = 0x7f0602a7;
	public static final int abc_button_padding_horizontal_material = 0x7f0602a8;
	public static final int abc_button_padding_vertical_material = 0x7f0602a9;
	public static final int abc_cascading_menus_min_smallest_width = 0x7f0602aa;
	/**
	 * Like every other field, this one is an ordinary int constant in the same consecutive run;
	 * its mixed-case name has no effect on its value.
	 */
	public static final int abc_config_prefDialogWidth = 0x7f0602ab;
	public static final int abc_control_corner_material = 0x7f0602ac;
	public static final int abc_control_inset_material = 0x7f0602ad;
	public static final int abc_control_padding_material = 0x7f0602ae;
	public static final int abc_dialog_corner_radius_material = 0x7f0602af;
	public static final int abc_dialog_fixed_height_major = 0x7f0602b0;
	public static final int abc_dialog_fixed_height_minor = 0x7f0602b1;
	public static final int abc_dialog_fixed_width_major = 0x7f0602b2;
	public static final int abc_dialog_fixed_width_minor = 0x7f0602b3;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;
	public static final int abc_dialog_list_padding_top_no_title = 0x7f0602b5;
	public static final int abc_dialog_min_width_major = 0x7f0602b6;
	public static final int abc_dialog_min_width_minor = 0x7f0602b7;
	public static final int abc_dialog_padding_material = 0x7f0602b8;
	public static final int abc_dialog_padding_top_material = 0x7f0602b9;
	public static final int abc_dialog_title_divider_material = 0x7f0602ba;
	public static final int abc_disabled_alpha_material_dark = 0x7f0602bb;
	public static final int abc_disabled_alpha_material_light = 0x7f0602bc;
	public static final int abc_dropdownitem_icon_width = 0x7f0602bd;
	public static final int abc_dropdownitem_text_padding_left = 0x7f0602be;
	public static final int abc_dropdownitem_text_padding_right = 0x7f0602bf;
	public static final int abc_edit_text_inset_bottom_material = 0x7f0602c0;
	public static final int abc_edit_text_inset_horizontal_material = 0x7f0602c1;
	public static final int abc_edit_text_inset_top_material = 0x7f0602c2;
	public static final int abc_floating_window_z = 0x7f0602c3;
	public static final int abc_list_item_height_large_material = 0x7f0602c4;
	public static final int abc_list_item_height_material = 0x7f0602c5;
	public static final int abc_list_item_height_small_material = 0x7f0602c6;
	public static final int abc_list_item_padding_horizontal_material = 0x7f0602c7;
	public static final int abc_panel_menu_list_width = 0x7f0602c8;
	public static final int abc_progress_bar_height_material = 0x7f0602c9;
	public static final int abc_search_view_preferred_height = 0x7f0602ca;
	public static final int abc_search_view_preferred_width = 0x7f0602cb;
	public static final int abc_seekbar_track_background_height_material = 0x7f0602cc;
	public static final int abc_seekbar_track_progress_height_material = 0x7f0602cd;
	public static final int abc_select_dialog_padding_start_material = 0x7f0602ce;
	public static final int abc_switch_padding = 0x7f0602cf;
	public static final int abc_text_size_body_1_material = 0x7f0602d0;
	public static final int abc_text_size_body_2_material = 0x7f0602d1;
	public static final int abc_text_size_button_material = 0x7f0602d2;
	public static final int abc_text_size_caption_material = 0x7f0602d3;
	public static final int abc_text_size_display_1_material = 0x7f0602d4;
	public static final int abc_text_size_display_2_material = 0x7f0602d5;
	public static final int abc_text_size_display_3_material = 0x7f0602d6;
	public static final int abc_text_size_display_4_material = 0x7f0602d7;
	public static final int abc_text_size_headline_material = 0x7f0602d8;
	public static final int abc_text_size_large_material = 0x7f0602d9;
	public static final int abc_text_size_medium_material = 0x7f0602da;
	public static final int abc_text_size_menu_header_material = 0x7f0602db;
	public static final int abc_text_size_menu_material = 0x7f0602dc;
	public static final int abc_text_size_small_material = 0x7f0602dd;
	public static final int abc_text_size_subhead_material = 0x7f0602de;
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f0602df;
	public static final int abc_text_size_title_material = 0x7f0602e0;
	public static final int abc_text_size_title_material_toolbar = 0x7f0602e1;
	/**
	 * The numbering jumps here from 0x7f0602e1 to 0x7f060302, a difference of 0x21 that leaves 32
	 * numbers unused by this file. The seven compat_ values that follow are again consecutive,
	 * ending at 0x7f060308.
	 */
	public static final int compat_button_inset_horizontal_material = 0x7f060302;
	public static final int compat_button_inset_vertical_material = 0x7f060303;
	public static final int compat_button_padding_horizontal_material = 0x7f060304;
	public static final int compat_button_padding_vertical_material = 0x7f060305;
	public static final int compat_control_corner_material = 0x7f060306;
	public static final int compat_notification_large_icon_max_height = 0x7f060307;
	public static final int compat_notification_large_icon_max_width = 0x7f060308;
	/**
	 * These two values, 0x7f06033d and 0x7f06033e, form a short run of their own: 0x33d minus
	 * 0x308 is 0x35, so 52 numbers lie unused between the last compat_ constant and this one.
	 */
	public static final int disabled_alpha_material_dark = 0x7f06033d;
	public static final int disabled_alpha_material_light = 0x7f06033e;
	/**
	 * The highlight_ and hint_ constants together make one unbroken run from 0x7f06034c to
	 * 0x7f060352, seven values, with no gap where the prefix changes from highlight_ to hint_ at
	 * 0x7f06034f.
	 */
	public static final int highlight_alpha_material_colored = 0x7f06034c;
	public static final int highlight_alpha_material_dark = 0x7f06034d;
	public static final int highlight_alpha_material_light = 0x7f06034e;
	public static final int hint_alpha_material_dark = 0x7f06034f;
	public static final int hint_alpha_material_light = 0x7f060350;
	public static final int hint_pressed_alpha_material_dark = 0x7f060351;
	public static final int hint_pressed_alpha_material_light = 0x7f060352;
	/**
	 * Fifteen consecutive notification_ values follow, from 0x7f0603f1 to 0x7f0603ff: 0x3ff minus
	 * 0x3f1 is 0xe, or 14 steps.
	 */
	public static final int notification_action_icon_size = 0x7f0603f1;
	public static final int notification_action_text_size = 0x7f0603f2;
	public static final int notification_big_circle_margin = 0x7f0603f3;
	public static final int notification_content_margin_start = 0x7f0603f4;
	public static final int notification_large_icon_height = 0x7f0603f5;
	public static final int notification_large_icon_width = 0x7f0603f6;
	public static final int notification_main_column_padding_top = 0x7f0603f7;
	public static final int notification_media_narrow_margin = 0x7f0603f8;
	public static final int notification_right_icon_size = 0x7f0603f9;
	public static final int notification_right_side_padding_top = 0x7f0603fa;
	public static final int notification_small_icon_background_padding = 0x7f0603fb;
	public static final int notification_small_icon_size_as_large = 0x7f0603fc;
	public static final int notification_subtext_size = 0x7f0603fd;
	public static final int notification_top_pad = 0x7f0603fe;
	public static final int notification_top_pad_large_text = 0x7f0603ff;
	/**
	 * The last run, eight tooltip_ values from 0x7f06043a to 0x7f060441, holds the largest numbers
	 * in the file. All of them stay below 0x7f070000, the lowest number used in Drawables, so the
	 * two tables never overlap.
	 */
	public static final int tooltip_corner_radius = 0x7f06043a;
	public static final int tooltip_horizontal_padding = 0x7f06043b;
	public static final int tooltip_margin = 0x7f06043c;
	public static final int tooltip_precise_anchor_extra_offset = 0x7f06043d;
	public static final int tooltip_precise_anchor_threshold = 0x7f06043e;
	public static final int tooltip_vertical_padding = 0x7f06043f;
	public static final int tooltip_y_offset_non_touch = 0x7f060440;
	/**
	 * With a top byte of 0x7f, every value here has the sign bit clear, so all of these ints are
	 * positive and compare the same way whether read as signed or as unsigned.
	 */
	public static final int tooltip_y_offset_touch = 0x7f060441;
}
