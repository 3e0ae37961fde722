/*
 * Holds a second flat table of named int constants, in the same shape as Dimens: no methods and no
 * mutable state, just hexadecimal literals that rise from line to line, consecutive within each
 * name prefix and with gaps between prefixes. Here every value's upper sixteen bits are 0x7f07,
 * one above the 0x7f06 used in Dimens. As a result, no number appears in both classes, and a value
 * alone tells which of the two tables it belongs to. As static final fields set from literals,
 * they are constant expressions that Java copies into reading classes, so callers see a change
 * only after they are rebuilt.
 */
package app.res;

/**
 * As in Dimens, the annotation only quiets warnings about constants that nothing references; the
 * values themselves are unaffected.
 */
@SuppressWarnings("unused")
public final class Drawables {
	/**
	 * Opens a run of 86 abc_ values numbered without gaps from 0x7f070023 to 0x7f070078: 0x78
	 * minus 0x23 is 0x55, or 85 steps. The 35 numbers from 0x7f070000 to 0x7f070022 are not used
	 * in this file.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070023;
	public static final int abc_action_bar_item_background_material = 0x7f070024;
	public static final int abc_btn_borderless_material = 0x7f070025;
	public static final int abc_btn_check_material = 0x7f070026;
	public static final int abc_btn_check_material_anim = 0x7f070027;
	/**
	 * The digits at the end of these names do not set the numbers. The 000 and 015 entries simply
	 * take the next two consecutive values, 0x7f070028 and 0x7f070029, as every neighbouring pair
	 * in the run does.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070028;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070029;
	public static final int abc_btn_colored_material = 0x7f07002a;
	public static final int abc_btn_default_mtrl_shape = 0x7f07002b;
	public static final int abc_btn_radio_material = 0x7f07002c;
	public static final int abc_btn_radio_material_anim = 0x7f07002d;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07002e;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07002f;
	/**
	 * Here too the numeric suffixes 00001 and 00012 are part of the names only; the values
	 * continue the run at 0x7f070030 and 0x7f070031.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070030;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070031;
	public static final int abc_cab_background_internal_bg = 0x7f070032;
	public static final int abc_cab_background_top_material = 0x7f070033;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070034;
	public static final int abc_control_background_material = 0x7f070035;
	public static final int abc_dialog_material_background = 0x7f070036;
	public static final int abc_edit_text_material = 0x7f070037;
	public static final int abc_ic_ab_back_material = 0x7f070038;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070039;
	public static final int abc_ic_clear_material = 0x7f07003a;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07003b;
	public static final int abc_ic_go_search_api_material = 0x7f07003c;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07003d;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07003e;
	public static final int abc_ic_menu_overflow_material = 0x7f07003f;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070040;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070041;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070042;
	public static final int abc_ic_search_api_material = 0x7f070043;
	public static final int abc_ic_star_black_16dp = 0x7f070044;
	public static final int abc_ic_star_black_36dp = 0x7f070045;
	public static final int abc_ic_star_black_48dp = 0x7f070046;
	public static final int abc_ic_star_half_black_16dp = 0x7f070047;
	public static final int abc_ic_star_half_black_36dp = 0x7f070048;
	public static final int abc_ic_star_half_black_48dp = 0x7f070049;
	public static final int abc_ic_voice_search_api_material = 0x7f07004a;
	public static final int abc_item_background_holo_dark = 0x7f07004b;
	public static final int abc_item_background_holo_light = 0x7f07004c;
	public static final int abc_list_divider_material = 0x7f07004d;
	public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;
	public static final int abc_list_focused_holo = 0x7f07004f;
	public static final int abc_list_longpressed_holo = 0x7f070050;
	public static final int abc_list_pressed_holo_dark = 0x7f070051;
	public static final int abc_list_pressed_holo_light = 0x7f070052;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070056;
	public static final int abc_list_selector_holo_dark = 0x7f070057;
	public static final int abc_list_selector_holo_light = 0x7f070058;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
	public static final int abc_popup_background_mtrl_mult = 0x7f07005a;
	public static final int abc_ratingbar_indicator_material = 0x7f07005b;
	public static final int abc_ratingbar_material = 0x7f07005c;
	public static final int abc_ratingbar_small_material = 0x7f07005d;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;
	public static final int abc_seekbar_thumb_material = 0x7f070063;
	public static final int abc_seekbar_tick_mark_material = 0x7f070064;
	public static final int abc_seekbar_track_material = 0x7f070065;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;
	public static final int abc_spinner_textfield_background_material = 0x7f070067;
	public static final int abc_switch_thumb_material = 0x7f070068;
	public static final int abc_switch_track_mtrl_alpha = 0x7f070069;
	public static final int abc_tab_indicator_material = 0x7f07006a;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006b;
	public static final int abc_text_cursor_material = 0x7f07006c;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07006d;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f07006e;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07006f;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070070;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070071;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f070072;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070073;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070074;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070075;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070076;
	public static final int abc_textfield_search_material = 0x7f070077;
	/**
	 * Closes the abc_ run at 0x7f070078; the next value in the file is 0x44 higher.
	 */
	public static final int abc_vector_test = 0x7f070078;
	/**
	 * Eight consecutive btn_ values follow, from 0x7f0700bc to 0x7f0700c3. The difference of 0x44
	 * from 0x7f070078 leaves 67 numbers unused between the two runs.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f0700bc;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700bd;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f0700be;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700bf;
	public static final int btn_radio_off_mtrl = 0x7f0700c0;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c1;
	public static final int btn_radio_on_mtrl = 0x7f0700c2;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c3;
	/**
	 * Twelve consecutive values from 0x7f0703d3 to 0x7f0703de, with the prefix changing from
	 * notification_ to notify_ at the last one without breaking the count. 0x3d3 minus 0xc3 is
	 * 0x310, so 783 numbers lie unused before this run.
	 */
	public static final int notification_action_background = 0x7f0703d3;
	public static final int notification_bg = 0x7f0703d4;
	public static final int notification_bg_low = 0x7f0703d5;
	public static final int notification_bg_low_normal = 0x7f0703d6;
	public static final int notification_bg_low_pressed = 0x7f0703d7;
	public static final int notification_bg_normal = 0x7f0703d8;
	public static final int notification_bg_normal_pressed = 0x7f0703d9;
	public static final int notification_icon_background = 0x7f0703da;
	public static final int notification_template_icon_bg = 0x7f0703db;
	public static final int notification_template_icon_low_bg = 0x7f0703dc;
	public static final int notification_tile_bg = 0x7f0703dd;
	public static final int notify_panel_notification_icon_bg = 0x7f0703de;
	/**
	 * The final two values, 0x7f0703e3 and 0x7f0703e4, are the largest in the file; they sit 5
	 * above the previous run, leaving four numbers unused in between.
	 */
	public static final int tooltip_frame_dark = 0x7f0703e3;
	public static final int tooltip_frame_light = 0x7f0703e4;
}
