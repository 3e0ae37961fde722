/*
 * Holds a fixed table of named int constants and nothing else: no methods, no state that changes,
 * no order of calls. Every value is a literal assigned to a static final field, so each is a
 * compile-time constant that Java copies into any class that reads it. The values rise strictly
 * from the first field to the last, and the names run in alphabetical order, so sorting by name
 * and sorting by value give the same order. The names fall into prefix groups (abc_, ccp_,
 * fastscroll__, flag_, ic_, notification_, notify_, tooltip_), and each group takes one block of
 * values.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed, and every member is a static field, so code
 * reads the values as ResourceIds.name without needing an instance. The values are constant
 * expressions, so they can be case labels in a switch. That works because the values never repeat:
 * each one is larger than the one before it, so no two fields hold the same number.
 */
public final class ResourceIds {

    /**
     * The first and smallest value is 2131165219. From here every later field holds a larger
     * number. A binary search over the values in declaration order therefore finds the same field
     * as a search over the names in alphabetical order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165219;
    public static final int abc_action_bar_item_background_material = 2131165220;
    public static final int abc_btn_borderless_material = 2131165221;
    public static final int abc_btn_check_material = 2131165222;
    /**
     * The values are not contiguous. The field above holds 2131165222 and this one holds
     * 2131165224, so no field in this class holds 2131165223. Code that maps a number back to a
     * name must treat such gaps as a miss. It cannot assume that every number between the smallest
     * and largest value has a field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165224;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165225;
    public static final int abc_btn_colored_material = 2131165226;
    public static final int abc_btn_default_mtrl_shape = 2131165227;
    public static final int abc_btn_radio_material = 2131165228;
    /**
     * Here is another gap of one. abc_btn_radio_material holds 2131165228 and this field holds
     * 2131165230, so nothing here holds 2131165229. The spacing between values does not follow
     * from the names.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165231;
    /**
     * The numeric suffixes in these names do not set the spacing of the values. _00001 and _00012
     * differ by eleven in the name, yet their values are 2131165232 and 2131165233, one apart.
     * Code must not work out a value from a suffix, for example by adding the suffix difference to
     * a base field.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165232;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165233;
    public static final int abc_cab_background_internal_bg = 2131165234;
    public static final int abc_cab_background_top_material = 2131165235;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165236;
    public static final int abc_control_background_material = 2131165237;
    public static final int abc_dialog_material_background = 2131165238;
    public static final int abc_edit_text_material = 2131165239;
    /**
     * This field is part of a run from 2131165237 to 2131165304 in which each value is exactly one
     * more than the one before. Inside that run only, adding one to a value gives the next field
     * in alphabetical order. The gaps elsewhere break that rule, so the step of one holds only
     * within this run.
     */
    public static final int abc_ic_ab_back_material = 2131165240;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165241;
    public static final int abc_ic_clear_material = 2131165242;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165243;
    public static final int abc_ic_go_search_api_material = 2131165244;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165245;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165246;
    public static final int abc_ic_menu_overflow_material = 2131165247;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165248;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165249;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165250;
    public static final int abc_ic_search_api_material = 2131165251;
    public static final int abc_ic_star_black_16dp = 2131165252;
    public static final int abc_ic_star_black_36dp = 2131165253;
    public static final int abc_ic_star_black_48dp = 2131165254;
    public static final int abc_ic_star_half_black_16dp = 2131165255;
    public static final int abc_ic_star_half_black_36dp = 2131165256;
    public static final int abc_ic_star_half_black_48dp = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_switch_thumb_material = 2131165288;
    public static final int abc_switch_track_mtrl_alpha = 2131165289;
    public static final int abc_tab_indicator_material = 2131165290;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165291;
    public static final int abc_text_cursor_material = 2131165292;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165293;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165294;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165296;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165297;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165298;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165299;
    public static final int abc_textfield_default_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165302;
    public static final int abc_textfield_search_material = 2131165303;
    /**
     * abc_vector_test is the last and largest abc_ value, at 2131165304. The next field,
     * ccp_down_arrow, holds 2131165382, so the 77 values from 2131165305 to 2131165381 have no
     * field in this class.
     */
    public static final int abc_vector_test = 2131165304;
    /**
     * The three ccp_ fields hold consecutive values, 2131165382 through 2131165384. Their names
     * sort after every abc_ name, which is why they come right after that group in both name and
     * value order.
     */
    public static final int ccp_down_arrow = 2131165382;
    public static final int ccp_ic_arrow_drop_down = 2131165383;
    public static final int ccp_selectable_bg = 2131165384;
    /**
     * The name has a double underscore after fastscroll, and it must be written exactly that way
     * in any reference. Its value, 2131165423, and the next one, 2131165424, are consecutive.
     * There are 38 numbers between the last ccp_ value and this one that have no field here.
     */
    public static final int fastscroll__default_bubble = 2131165423;
    public static final int fastscroll__default_handle = 2131165424;
    /**
     * The largest group starts here. It has 247 fields with the flag_ prefix, running through
     * flag_zimbabwe, with values from 2131165429 to 2131165978. That range covers 550 numbers, so
     * fewer than half of the numbers in it have a field, and a lookup by number inside this range
     * must expect misses.
     */
    public static final int flag_afghanistan = 2131165429;
    public static final int flag_aland = 2131165434;
    public static final int flag_albania = 2131165435;
    public static final int flag_algeria = 2131165436;
    public static final int flag_american_samoa = 2131165438;
    public static final int flag_andorra = 2131165440;
    public static final int flag_angola = 2131165441;
    public static final int flag_anguilla = 2131165442;
    public static final int flag_antarctica = 2131165443;
    public static final int flag_antigua_and_barbuda = 2131165444;
    public static final int flag_argentina = 2131165447;
    public static final int flag_armenia = 2131165448;
    public static final int flag_aruba = 2131165450;
    public static final int flag_australia = 2131165454;
    public static final int flag_austria = 2131165455;
    public static final int flag_azerbaijan = 2131165459;
    public static final int flag_bahamas = 2131165461;
    public static final int flag_bahrain = 2131165462;
    public static final int flag_bangladesh = 2131165463;
    public static final int flag_barbados = 2131165464;
    public static final int flag_belarus = 2131165470;
    public static final int flag_belgium = 2131165471;
    public static final int flag_belize = 2131165472;
    public static final int flag_benin = 2131165473;
    public static final int flag_bermuda = 2131165474;
    public static final int flag_bhutan = 2131165480;
    public static final int flag_bolivia = 2131165489;
    public static final int flag_bosnia = 2131165490;
    public static final int flag_botswana = 2131165491;
    public static final int flag_brazil = 2131165493;
    public static final int flag_british_indian_ocean_territory = 2131165494;
    public static final int flag_british_virgin_islands = 2131165495;
    public static final int flag_brunei = 2131165497;
    public static final int flag_bulgaria = 2131165501;
    public static final int flag_burkina_faso = 2131165502;
    public static final int flag_burundi = 2131165503;
    public static final int flag_cambodia = 2131165511;
    public static final int flag_cameroon = 2131165512;
    public static final int flag_canada = 2131165513;
    public static final int flag_cape_verde = 2131165514;
    public static final int flag_cayman_islands = 2131165516;
    public static final int flag_central_african_republic = 2131165518;
    public static final int flag_chad = 2131165523;
    public static final int flag_chile = 2131165525;
    public static final int flag_china = 2131165526;
    public static final int flag_christmas_island = 2131165527;
    public static final int flag_cocos = 2131165537;
    public static final int flag_colombia = 2131165538;
    public static final int flag_comoros = 2131165539;
    public static final int flag_cook_islands = 2131165540;
    public static final int flag_costa_rica = 2131165542;
    public static final int flag_cote_divoire = 2131165543;
    public static final int flag_croatia = 2131165546;
    public static final int flag_cuba = 2131165549;
    public static final int flag_curacao = 2131165550;
    public static final int flag_cyprus = 2131165553;
    public static final int flag_czech_republic = 2131165555;
    public static final int flag_democratic_republic_of_the_congo = 2131165558;
    public static final int flag_denmark = 2131165559;
    public static final int flag_djibouti = 2131165561;
    public static final int flag_dominica = 2131165566;
    public static final int flag_dominican_republic = 2131165567;
    public static final int flag_ecuador = 2131165571;
    public static final int flag_egypt = 2131165575;
    public static final int flag_el_salvador = 2131165576;
    public static final int flag_equatorial_guinea = 2131165577;
    public static final int flag_eritrea = 2131165579;
    public static final int flag_estonia = 2131165581;
    public static final int flag_ethiopia = 2131165584;
    public static final int flag_falkland_islands = 2131165587;
    public static final int flag_faroe_islands = 2131165588;
    public static final int flag_fiji = 2131165590;
    public static final int flag_finland = 2131165591;
    public static final int flag_france = 2131165596;
    public static final int flag_french_polynesia = 2131165597;
    public static final int flag_gabon = 2131165599;
    public static final int flag_gambia = 2131165600;
    public static final int flag_georgia = 2131165606;
    public static final int flag_germany = 2131165607;
    public static final int flag_ghana = 2131165610;
    public static final int flag_gibraltar = 2131165613;
    public static final int flag_greece = 2131165619;
    public static final int flag_greenland = 2131165620;
    public static final int flag_grenada = 2131165621;
    public static final int flag_guadeloupe = 2131165623;
    public static final int flag_guam = 2131165624;
    public static final int flag_guatemala = 2131165625;
    public static final int flag_guernsey = 2131165626;
    public static final int flag_guinea = 2131165627;
    public static final int flag_guinea_bissau = 2131165628;
    public static final int flag_guyana = 2131165629;
    public static final int flag_guyane = 2131165630;
    public static final int flag_haiti = 2131165634;
    public static final int flag_honduras = 2131165638;
    public static final int flag_hong_kong = 2131165639;
    public static final int flag_hungary = 2131165645;
    public static final int flag_iceland = 2131165646;
    public static final int flag_india = 2131165654;
    public static final int flag_indonesia = 2131165655;
    public static final int flag_iran = 2131165659;
    public static final int flag_iraq = 2131165660;
    /**
     * flag_iraq (2131165660) and flag_iraq_new (2131165661) are two separate constants with
     * different values. The class does not link them, so referring to one never gives you the
     * other.
     */
    public static final int flag_iraq_new = 2131165661;
    public static final int flag_ireland = 2131165662;
    public static final int flag_isleof_man = 2131165665;
    public static final int flag_israel = 2131165666;
    public static final int flag_italy = 2131165668;
    public static final int flag_jamaica = 2131165669;
    public static final int flag_japan = 2131165670;
    public static final int flag_jersey = 2131165672;
    public static final int flag_jordan = 2131165676;
    public static final int flag_kazakhstan = 2131165679;
    public static final int flag_kenya = 2131165681;
    public static final int flag_kiribati = 2131165685;
    public static final int flag_kosovo = 2131165688;
    public static final int flag_kuwait = 2131165692;
    public static final int flag_kyrgyzstan = 2131165697;
    public static final int flag_laos = 2131165702;
    public static final int flag_latvia = 2131165703;
    public static final int flag_lebanon = 2131165706;
    public static final int flag_lesotho = 2131165707;
    public static final int flag_liberia = 2131165709;
    public static final int flag_libya = 2131165710;
    public static final int flag_liechtenstein = 2131165711;
    public static final int flag_lithuania = 2131165712;
    public static final int flag_luxembourg = 2131165721;
    public static final int flag_macao = 2131165725;
    public static final int flag_macedonia = 2131165726;
    public static final int flag_madagascar = 2131165728;
    public static final int flag_malawi = 2131165729;
    public static final int flag_malaysia = 2131165730;
    public static final int flag_maldives = 2131165731;
    public static final int flag_mali = 2131165732;
    public static final int flag_malta = 2131165733;
    public static final int flag_marshall_islands = 2131165734;
    public static final int flag_martinique = 2131165735;
    public static final int flag_mauritania = 2131165736;
    public static final int flag_mauritius = 2131165737;
    public static final int flag_mexico = 2131165742;
    public static final int flag_micronesia = 2131165744;
    public static final int flag_moldova = 2131165752;
    public static final int flag_monaco = 2131165753;
    public static final int flag_mongolia = 2131165754;
    public static final int flag_montserrat = 2131165755;
    public static final int flag_morocco = 2131165756;
    public static final int flag_mozambique = 2131165757;
    public static final int flag_myanmar = 2131165769;
    public static final int flag_namibia = 2131165775;
    public static final int flag_nauru = 2131165776;
    public static final int flag_nepal = 2131165778;
    public static final int flag_netherlands = 2131165779;
    public static final int flag_netherlands_antilles = 2131165780;
    public static final int flag_new_caledonia = 2131165781;
    public static final int flag_new_zealand = 2131165782;
    public static final int flag_nicaragua = 2131165786;
    public static final int flag_niger = 2131165787;
    public static final int flag_nigeria = 2131165788;
    public static final int flag_niue = 2131165790;
    public static final int flag_norfolk_island = 2131165794;
    public static final int flag_north_korea = 2131165795;
    public static final int flag_northern_mariana_islands = 2131165796;
    public static final int flag_norway = 2131165797;
    /**
     * The full name sets the sort position, not any word inside it. flag_of_montenegro sorts under
     * "o", between flag_norway (2131165797) and flag_oman (2131165804), and not next to other
     * names that mention the same place. A search by exact name must use this spelling.
     */
    public static final int flag_of_montenegro = 2131165802;
    public static final int flag_oman = 2131165804;
    public static final int flag_pakistan = 2131165807;
    public static final int flag_palau = 2131165808;
    public static final int flag_palestine = 2131165809;
    public static final int flag_panama = 2131165810;
    public static final int flag_papua_new_guinea = 2131165811;
    public static final int flag_paraguay = 2131165812;
    public static final int flag_peru = 2131165815;
    public static final int flag_philippines = 2131165820;
    public static final int flag_pitcairn_islands = 2131165822;
    public static final int flag_poland = 2131165827;
    public static final int flag_portugal = 2131165828;
    public static final int flag_puerto_rico = 2131165831;
    public static final int flag_qatar = 2131165837;
    public static final int flag_republic_of_the_congo = 2131165838;
    public static final int flag_romania = 2131165840;
    public static final int flag_russian_federation = 2131165846;
    public static final int flag_rwanda = 2131165848;
    public static final int flag_saint_barthelemy = 2131165850;
    public static final int flag_saint_helena = 2131165851;
    public static final int flag_saint_kitts_and_nevis = 2131165852;
    public static final int flag_saint_lucia = 2131165853;
    public static final int flag_saint_martin = 2131165854;
    public static final int flag_saint_pierre = 2131165855;
    public static final int flag_saint_vicent_and_the_grenadines = 2131165856;
    public static final int flag_samoa = 2131165857;
    public static final int flag_san_marino = 2131165858;
    public static final int flag_sao_tome_and_principe = 2131165859;
    public static final int flag_saudi_arabia = 2131165861;
    public static final int flag_senegal = 2131165867;
    public static final int flag_serbia = 2131165868;
    /**
     * This field's value, 2131165869, sits between flag_serbia at 2131165868 and flag_seychelles
     * at 2131165870. It is separate from both flag_serbia and flag_of_montenegro. No value is
     * shared, so a switch over these three needs three case labels.
     */
    public static final int flag_serbia_and_montenegro = 2131165869;
    public static final int flag_seychelles = 2131165870;
    public static final int flag_sierra_leone = 2131165875;
    public static final int flag_singapore = 2131165876;
    public static final int flag_sint_maarten = 2131165877;
    public static final int flag_slovakia = 2131165880;
    public static final int flag_slovenia = 2131165881;
    public static final int flag_soloman_islands = 2131165885;
    public static final int flag_somalia = 2131165886;
    public static final int flag_south_africa = 2131165888;
    public static final int flag_south_georgia = 2131165889;
    public static final int flag_south_korea = 2131165890;
    public static final int flag_south_sudan = 2131165891;
    public static final int flag_soviet_union = 2131165892;
    public static final int flag_spain = 2131165893;
    public static final int flag_sri_lanka = 2131165896;
    public static final int flag_sudan = 2131165898;
    public static final int flag_suriname = 2131165899;
    public static final int flag_swaziland = 2131165901;
    public static final int flag_sweden = 2131165902;
    public static final int flag_switzerland = 2131165903;
    public static final int flag_syria = 2131165905;
    public static final int flag_taiwan = 2131165907;
    public static final int flag_tajikistan = 2131165908;
    public static final int flag_tanzania = 2131165909;
    public static final int flag_thailand = 2131165914;
    public static final int flag_tibet = 2131165916;
    public static final int flag_timor_leste = 2131165917;
    public static final int flag_togo = 2131165923;
    public static final int flag_tokelau = 2131165924;
    public static final int flag_tonga = 2131165925;
    /**
     * flag_transparent has the flag_ prefix and sorts by name between flag_tonga and
     * flag_trinidad_and_tobago (2131165925, 2131165927, 2131165928). Any code that gathers every
     * field starting with flag_, such as a reflective scan, will pick this one up along with the
     * others.
     */
    public static final int flag_transparent = 2131165927;
    public static final int flag_trinidad_and_tobago = 2131165928;
    public static final int flag_tunisia = 2131165932;
    public static final int flag_turkey = 2131165933;
    public static final int flag_turkmenistan = 2131165934;
    public static final int flag_turks_and_caicos_islands = 2131165935;
    public static final int flag_tuvalu = 2131165936;
    public static final int flag_uae = 2131165942;
    public static final int flag_uganda = 2131165945;
    public static final int flag_ukraine = 2131165947;
    public static final int flag_united_kingdom = 2131165948;
    /**
     * Like every field here, this value is inlined into classes compiled against it. If the number
     * is changed, callers that were compiled earlier keep 2131165949 until they are recompiled, so
     * this class and the code that reads it must be rebuilt together.
     */
    public static final int flag_united_states_of_america = 2131165949;
    public static final int flag_uruguay = 2131165950;
    public static final int flag_us_virgin_islands = 2131165952;
    public static final int flag_uzbekistan = 2131165957;
    public static final int flag_vanuatu = 2131165958;
    public static final int flag_vatican_city = 2131165959;
    public static final int flag_venezuela = 2131165963;
    public static final int flag_vietnam = 2131165965;
    public static final int flag_wallis_and_futuna = 2131165969;
    public static final int flag_yemen = 2131165973;
    public static final int flag_zambia = 2131165976;
    /**
     * flag_zimbabwe, at 2131165978, is the largest flag_ value. A check of the form value >=
     * 2131165429 && value <= 2131165978 covers every flag_ field, but it also accepts numbers in
     * the gaps that have no field.
     */
    public static final int flag_zimbabwe = 2131165978;
    /**
     * The two ic_ fields are not adjacent in value. This one holds 2131165996 and the next holds
     * 2131166017, a difference of 21. There are also 17 empty numbers between flag_zimbabwe and
     * this field.
     */
    public static final int ic_backspace_black_24dp = 2131165996;
    public static final int ic_clear_black_24dp = 2131166017;
    /**
     * Twelve fields follow whose values run from 2131166163 to 2131166174 with no gaps: eleven
     * with the notification_ prefix and one with notify_. Before this, the values jump 146 from
     * ic_clear_black_24dp at 2131166017.
     */
    public static final int notification_action_background = 2131166163;
    public static final int notification_bg = 2131166164;
    public static final int notification_bg_low = 2131166165;
    public static final int notification_bg_low_normal = 2131166166;
    public static final int notification_bg_low_pressed = 2131166167;
    /**
     * The order is strictly alphabetical, so notification_bg_normal (2131166168) comes after the
     * three notification_bg_low fields (2131166165 to 2131166167). It is not placed next to
     * notification_bg (2131166164), even though the names share a base.
     */
    public static final int notification_bg_normal = 2131166168;
    public static final int notification_bg_normal_pressed = 2131166169;
    public static final int notification_icon_background = 2131166170;
    public static final int notification_template_icon_bg = 2131166171;
    public static final int notification_template_icon_low_bg = 2131166172;
    public static final int notification_tile_bg = 2131166173;
    /**
     * notify_panel_notification_icon_bg continues the run at 2131166174. It sorts after every
     * notification_ name because the names first differ at their sixth letter, where i comes
     * before y, so the prefix groups stay in value order too.
     */
    public static final int notify_panel_notification_icon_bg = 2131166174;
    /**
     * The two tooltip_ fields close the table with 2131166179 and 2131166180, after a gap of four
     * numbers. 2131166180 is the largest value, and it is 16317467 below Integer.MAX_VALUE
     * (2147483647). Every value is therefore positive and fits in an int.
     */
    public static final int tooltip_frame_dark = 2131166179;
    public static final int tooltip_frame_light = 2131166180;
}
