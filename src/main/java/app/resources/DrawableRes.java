/*
 * Holds a table of public int constants, one per drawable name, for other code to refer to by
 * field instead of by raw number. The class has no methods and no instance state, and nothing in
 * it reads its own fields. Values rise with the alphabetical order of the names, from 2131230726
 * for aa_dialog_bg to 2131231096 for zx_code_line. Unlike the animation table, they skip numbers
 * in many places, so a value cannot be worked out from its neighbour. Seven fields are blank
 * finals that the static block at the end assigns.
 */
package app.resources;

/**
 * Every field is public, static and final, so any class can read the values without an instance,
 * and they never change after initialization.
 */
public final class DrawableRes {
  /**
   * This is the lowest value in the table. The range up to 2131231096 spans 371 numbers, but many
   * of them have no field here, so a value inside the range does not prove that a matching name
   * exists.
   */
  public static final int aa_dialog_bg = 2131230726;
  
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
  
  public static final int abc_btn_colored_material = 2131230733;
  
  public static final int abc_btn_default_mtrl_shape = 2131230734;
  
  public static final int abc_btn_radio_material = 2131230735;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
  
  /**
   * The suffixes 00001 and 00012 are not consecutive numbers, yet these two fields hold the
   * consecutive values 2131230738 and 2131230739. The value follows the position in name order,
   * not the number in the suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
  
  public static final int abc_cab_background_internal_bg = 2131230740;
  
  public static final int abc_cab_background_top_material = 2131230741;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
  
  public static final int abc_control_background_material = 2131230743;
  
  public static final int abc_dialog_material_background = 2131230744;
  
  public static final int abc_edit_text_material = 2131230745;
  
  public static final int abc_ic_ab_back_material = 2131230746;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
  
  public static final int abc_ic_clear_material = 2131230748;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
  
  public static final int abc_ic_go_search_api_material = 2131230750;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
  
  public static final int abc_ic_menu_overflow_material = 2131230753;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
  
  public static final int abc_ic_search_api_material = 2131230757;
  
  /**
   * The 16dp, 36dp and 48dp variants sort by character, which here also matches size order, giving
   * 2131230758, 2131230759 and 2131230760. The half-star set repeats the pattern at 2131230761 to
   * 2131230763.
   */
  public static final int abc_ic_star_black_16dp = 2131230758;
  
  public static final int abc_ic_star_black_36dp = 2131230759;
  
  public static final int abc_ic_star_black_48dp = 2131230760;
  
  public static final int abc_ic_star_half_black_16dp = 2131230761;
  
  public static final int abc_ic_star_half_black_36dp = 2131230762;
  
  public static final int abc_ic_star_half_black_48dp = 2131230763;
  
  public static final int abc_ic_voice_search_api_material = 2131230764;
  
  public static final int abc_item_background_holo_dark = 2131230765;
  
  public static final int abc_item_background_holo_light = 2131230766;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230767;
  
  public static final int abc_list_focused_holo = 2131230768;
  
  public static final int abc_list_longpressed_holo = 2131230769;
  
  public static final int abc_list_pressed_holo_dark = 2131230770;
  
  public static final int abc_list_pressed_holo_light = 2131230771;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230773;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230774;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230775;
  
  public static final int abc_list_selector_holo_dark = 2131230776;
  
  public static final int abc_list_selector_holo_light = 2131230777;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
  
  public static final int abc_popup_background_mtrl_mult = 2131230779;
  
  public static final int abc_ratingbar_indicator_material = 2131230780;
  
  public static final int abc_ratingbar_material = 2131230781;
  
  public static final int abc_ratingbar_small_material = 2131230782;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
  
  public static final int abc_seekbar_thumb_material = 2131230788;
  
  public static final int abc_seekbar_tick_mark_material = 2131230789;
  
  public static final int abc_seekbar_track_material = 2131230790;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230791;
  
  public static final int abc_spinner_textfield_background_material = 2131230792;
  
  public static final int abc_switch_thumb_material = 2131230793;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230794;
  
  public static final int abc_tab_indicator_material = 2131230795;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
  
  public static final int abc_text_cursor_material = 2131230797;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
  
  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
  
  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230805;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
  
  public static final int abc_textfield_search_material = 2131230808;
  
  public static final int abc_vector_test = 2131230809;
  
  public static final int activated_background = 2131230810;
  
  public static final int adapter_item_enable = 2131230811;
  
  public static final int arrow_blue_down = 2131230812;
  
  public static final int arrow_blue_right = 2131230813;
  
  public static final int arrow_blue_up = 2131230814;
  
  public static final int arrow_down = 2131230815;
  
  public static final int arrow_left = 2131230816;
  
  public static final int arrow_right = 2131230817;
  
  public static final int avd_hide_password = 2131230818;
  
  public static final int avd_show_password = 2131230819;
  
  public static final int bar_code = 2131230820;
  
  /**
   * bg holds 2131230821 and bg_edittext holds 2131230823. bg + 1 gives 2131230822, which no field
   * holds, so adding one to a field's value does not reliably give the next field.
   */
  public static final int bg = 2131230821;
  
  public static final int bg_edittext = 2131230823;
  
  public static final int bg_edittext_focused = 2131230824;
  
  public static final int bg_edittext_normal = 2131230825;
  
  /**
   * bg_edittext_normal is 2131230825 and this field is 2131230827, another one-number gap of the
   * same kind as after bg.
   */
  public static final int bg_login_white = 2131230827;
  
  public static final int bg_shape_translucent = 2131230828;
  
  public static final int bg_transparent = 2131230829;
  
  /**
   * 2131230830 is skipped between bg_transparent at 2131230829 and this field.
   */
  public static final int broken_edittext = 2131230831;
  
  public static final int broken_edittext_blue = 2131230832;
  
  public static final int broken_search = 2131230833;
  
  public static final int btn_red = 2131230834;
  
  public static final int btn_red_light = 2131230835;
  
  public static final int button_corner_blue = 2131230836;
  
  public static final int button_corner_yellow = 2131230837;
  
  /**
   * button_corner_yellow at 2131230837 is followed by 2131230839 here, and no field in the class
   * holds 2131230838.
   */
  public static final int button_normal_blue = 2131230839;
  
  public static final int button_normal_gray = 2131230840;
  
  public static final int button_normal_red = 2131230841;
  
  public static final int button_normal_white = 2131230842;
  
  public static final int button_normal_yellow = 2131230843;
  
  public static final int button_switch = 2131230844;
  
  /**
   * button_switch is 2131230844 and this field is 2131230846, skipping 2131230845. The next step,
   * to check_single_btn, skips 2131230848 as well.
   */
  public static final int check_left_btn = 2131230846;
  
  public static final int check_right_btn = 2131230847;
  
  public static final int check_single_btn = 2131230849;
  
  public static final int checkbox_blue_round_off = 2131230850;
  
  public static final int checkbox_blue_round_on = 2131230851;
  
  public static final int checkbox_blue_round_selector = 2131230852;
  
  public static final int checkbox_blue_square_on = 2131230853;
  
  public static final int checkbox_blue_square_selector = 2131230854;
  
  public static final int checkbox_red_corner_selector = 2131230855;
  
  public static final int checkbox_red_square_on = 2131230856;
  
  public static final int checkbox_square_off = 2131230857;
  
  public static final int clean_black = 2131230858;
  
  public static final int clean_red = 2131230859;
  
  public static final int clean_white = 2131230860;
  
  public static final int close = 2131230861;
  
  public static final int color_cursor = 2131230862;
  
  /**
   * The double underscore in crop__ does not change the ordering. The name still sorts after
   * color_cursor because 'r' follows 'o', and its value 2131230864 skips 2131230863.
   */
  public static final int crop__divider = 2131230864;
  
  public static final int crop__ic_cancel = 2131230865;
  
  public static final int crop__ic_done = 2131230866;
  
  public static final int crop__selectable_background = 2131230867;
  
  public static final int crop__texture = 2131230868;
  
  public static final int crop__tile = 2131230869;
  
  public static final int del_icon_normal = 2131230870;
  
  public static final int design_bottom_navigation_item_background = 2131230871;
  
  public static final int design_fab_background = 2131230872;
  
  public static final int design_ic_visibility = 2131230873;
  
  public static final int design_ic_visibility_off = 2131230874;
  
  public static final int design_password_eye = 2131230875;
  
  public static final int design_snackbar_background = 2131230876;
  
  /**
   * Sorted by its spelling as written, this field lands at 2131230877, ahead of every divider_
   * field. 2131230878 is skipped before divider_05dp.
   */
  public static final int devider_transparent_5dp = 2131230877;
  
  public static final int divider_05dp = 2131230879;
  
  public static final int divider_1dp = 2131230880;
  
  public static final int divider_1dp_linecolor = 2131230881;
  
  /**
   * This is a two-number gap: divider_1dp_linecolor is 2131230881 and this field is 2131230884, so
   * 2131230882 and 2131230883 have no name here.
   */
  public static final int drawer_item_devno = 2131230884;
  
  public static final int drawer_item_exit = 2131230885;
  
  public static final int drawer_item_feedback = 2131230886;
  
  public static final int drawer_item_gps_off = 2131230887;
  
  public static final int drawer_item_gps_on = 2131230888;
  
  public static final int drawer_item_guide = 2131230889;
  
  public static final int drawer_item_select = 2131230890;
  
  public static final int drawer_item_set = 2131230891;
  
  public static final int drawer_item_unlogin = 2131230892;
  
  public static final int drawer_item_user = 2131230893;
  
  public static final int drawer_more = 2131230894;
  
  public static final int drop_down_shadow = 2131230895;
  
  public static final int edit = 2131230896;
  
  public static final int edit_blue = 2131230897;
  
  public static final int edittext_input_together = 2131230898;
  
  public static final int eir_item = 2131230899;
  
  /**
   * eir_item is 2131230899 and this field is 2131230901, skipping 2131230900.
   */
  public static final int gradview_item_select = 2131230901;
  
  public static final int ic_arrow_back = 2131230902;
  
  public static final int ic_arrow_drop_down_black_24dp = 2131230903;
  
  public static final int ic_done_white = 2131230904;
  
  /**
   * This is a blank final assigned 2131230905 in the static block. That value sits between
   * ic_done_white at 2131230904 and ic_launcher at 2131230907, as its name order requires, but
   * reading it triggers class initialization and it cannot be a switch case label.
   */
  public static final int ic_empty;
  
  public static final int ic_error;
  
  public static final int ic_launcher = 2131230907;
  
  public static final int ic_stub = 2131230908;
  
  public static final int icon_back_normal = 2131230909;
  
  public static final int icon_back_pressed = 2131230910;
  
  public static final int icon_edit = 2131230911;
  
  public static final int icon_has_no_data = 2131230912;
  
  public static final int icon_launch_bg = 2131230913;
  
  public static final int icon_launch_image = 2131230914;
  
  public static final int icon_launch_text = 2131230915;
  
  /**
   * This is another blank final; the static block gives it 2131230916, one above icon_launch_text
   * at 2131230915. The names compare at "icon_lau" against "icon_loa", and 'a' sorts first.
   */
  public static final int icon_load_failed;
  
  public static final int icon_load_succeed;
  
  /**
   * icon_loading at 2131230918 comes after icon_load_succeed at 2131230917 because '_' sorts
   * before 'i', so both icon_load_ names are numbered first.
   */
  public static final int icon_loading = 2131230918;
  
  public static final int icon_menu = 2131230919;
  
  /**
   * This blank final and icon_refresh_succeed get 2131230920 and 2131230921 in the static block.
   * They fill the span between icon_menu at 2131230919 and image_placeholder at 2131230922 without
   * a gap.
   */
  public static final int icon_refresh_failed;
  
  public static final int icon_refresh_succeed;
  
  public static final int image_placeholder = 2131230922;
  
  public static final int imagebutton_back_select = 2131230923;
  
  /**
   * image_placeholder precedes the imagebutton_ fields because '_' sorts before 'b'. After this
   * field, 2131230925 is skipped before item_selected.
   */
  public static final int imagebutton_select = 2131230924;
  
  public static final int item_selected = 2131230926;
  
  /**
   * item_selected is 2131230926 and this field is 2131230928, skipping 2131230927.
   */
  public static final int left_btn = 2131230928;
  
  public static final int left_btn_select = 2131230929;
  
  public static final int line_dot = 2131230930;
  
  public static final int line_icon_calendar = 2131230931;
  
  public static final int line_icon_item = 2131230932;
  
  public static final int line_icon_search = 2131230933;
  
  public static final int line_jagged = 2131230934;
  
  public static final int linelayout_select = 2131230935;
  
  public static final int linelayout_select_gray = 2131230936;
  
  public static final int linelayout_select_yellow = 2131230937;
  
  public static final int login_bg = 2131230938;
  
  public static final int login_blue_password = 2131230939;
  
  public static final int login_blue_user = 2131230940;
  
  public static final int logo_xipc = 2131230941;
  
  public static final int logo_xpgco = 2131230942;
  
  public static final int navigation_empty_icon = 2131230943;
  
  public static final int network = 2131230944;
  
  public static final int notice = 2131230945;
  
  public static final int notification_action_background = 2131230946;
  
  public static final int notification_bg = 2131230947;
  
  public static final int notification_bg_low = 2131230948;
  
  public static final int notification_bg_low_normal = 2131230949;
  
  public static final int notification_bg_low_pressed = 2131230950;
  
  public static final int notification_bg_normal = 2131230951;
  
  public static final int notification_bg_normal_pressed = 2131230952;
  
  public static final int notification_icon_background = 2131230953;
  
  public static final int notification_template_icon_bg = 2131230954;
  
  public static final int notification_template_icon_low_bg = 2131230955;
  
  public static final int notification_tile_bg = 2131230956;
  
  public static final int notify_panel_notification_icon_bg = 2131230957;
  
  /**
   * Two numbers, 2131230958 and 2131230959, are skipped after notify_panel_notification_icon_bg. A
   * further gap at 2131230961 separates this field from photo_del_unfocused at 2131230962.
   */
  public static final int photo_del_focused = 2131230960;
  
  public static final int photo_del_unfocused = 2131230962;
  
  public static final int photo_icon_addpic_focused = 2131230963;
  
  /**
   * This field is 2131230966, so 2131230964 and 2131230965 are skipped after
   * photo_icon_addpic_focused. It precedes qmui_dialog_action_button_bg_pressed because "bt" sorts
   * before "bu".
   */
  public static final int qmui_dialog_action_btn_bg = 2131230966;
  
  public static final int qmui_dialog_action_button_bg_pressed = 2131230967;
  
  public static final int qmui_dialog_bg = 2131230968;
  
  public static final int qmui_divider = 2131230969;
  
  public static final int qmui_divider_bottom_bitmap = 2131230970;
  
  public static final int qmui_divider_top_bitmap = 2131230971;
  
  public static final int qmui_edittext_bg_border_bottom = 2131230972;
  
  public static final int qmui_icon_checkbox_checked = 2131230973;
  
  public static final int qmui_icon_checkbox_normal = 2131230974;
  
  public static final int qmui_icon_checkmark = 2131230975;
  
  public static final int qmui_icon_chevron = 2131230976;
  
  public static final int qmui_icon_notify_done = 2131230977;
  
  public static final int qmui_icon_notify_error = 2131230978;
  
  public static final int qmui_icon_notify_info = 2131230979;
  
  public static final int qmui_icon_switch_checked = 2131230980;
  
  public static final int qmui_icon_switch_normal = 2131230981;
  
  public static final int qmui_icon_tip_new = 2131230982;
  
  public static final int qmui_icon_topbar_back = 2131230983;
  
  public static final int qmui_list_item_bg_with_border_bottom = 2131230984;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset = 2131230985;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131230986;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131230987;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131230988;
  
  public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131230989;
  
  public static final int qmui_list_item_bg_with_border_top = 2131230990;
  
  public static final int qmui_list_item_bg_with_border_top_inset = 2131230991;
  
  public static final int qmui_list_item_bg_with_border_top_inset_left = 2131230992;
  
  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131230993;
  
  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131230994;
  
  public static final int qmui_list_item_bg_with_border_top_pressed = 2131230995;
  
  public static final int qmui_list_item_bg_with_double_border = 2131230996;
  
  public static final int qmui_list_item_bg_with_double_border_pressed = 2131230997;
  
  public static final int qmui_popup_arrow_down = 2131230998;
  
  public static final int qmui_popup_arrow_up = 2131230999;
  
  public static final int qmui_popup_bg = 2131231000;
  
  public static final int qmui_s_checkbox = 2131231001;
  
  public static final int qmui_s_dialog_check_mark = 2131231002;
  
  public static final int qmui_s_icon_switch = 2131231003;
  
  public static final int qmui_s_list_item_bg_with_border_bottom = 2131231004;
  
  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131231005;
  
  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131231006;
  
  public static final int qmui_s_list_item_bg_with_border_double = 2131231007;
  
  public static final int qmui_s_list_item_bg_with_border_none = 2131231008;
  
  public static final int qmui_s_list_item_bg_with_border_top = 2131231009;
  
  public static final int qmui_s_list_item_bg_with_border_top_inset = 2131231010;
  
  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131231011;
  
  public static final int qmui_s_switch_thumb = 2131231012;
  
  public static final int qmui_s_switch_track = 2131231013;
  
  /**
   * qmui_s_switch_track at 2131231013 comes before this field at 2131231014 because '_' sorts
   * before 'i', so every qmui_s_ name is numbered ahead of qmui_sign and qmui_switch.
   */
  public static final int qmui_sign_count_view_bg = 2131231014;
  
  public static final int qmui_switch_thumb = 2131231015;
  
  public static final int qmui_switch_thumb_checked = 2131231016;
  
  public static final int qmui_switch_track = 2131231017;
  
  public static final int qmui_switch_track_checked = 2131231018;
  
  public static final int qmui_tip_dialog_bg = 2131231019;
  
  public static final int qmui_tips_point = 2131231020;
  
  public static final int radius_button_bg = 2131231021;
  
  public static final int radius_button_bg_pressed = 2131231022;
  
  public static final int refresh = 2131231023;
  
  public static final int refresh_gray = 2131231024;
  
  public static final int right_btn = 2131231025;
  
  public static final int right_btn_select = 2131231026;
  
  /**
   * right_btn_select is 2131231026 and this field is 2131231028, skipping 2131231027. It sorts
   * before scan_blue because '_' comes before 'c'.
   */
  public static final int s_radius_button_bg = 2131231028;
  
  public static final int scan_blue = 2131231029;
  
  public static final int scan_red = 2131231030;
  
  public static final int search_white = 2131231031;
  
  /**
   * search_white is 2131231031 and this field is 2131231040, so the eight numbers 2131231032 to
   * 2131231039 have no field in this class.
   */
  public static final int selector_pickerview_btn = 2131231040;
  
  public static final int set_about = 2131231041;
  
  public static final int set_clean = 2131231042;
  
  public static final int set_option = 2131231043;
  
  public static final int set_ps = 2131231044;
  
  public static final int setting = 2131231045;
  
  public static final int shadow_bottom = 2131231046;
  
  public static final int shadow_left = 2131231047;
  
  public static final int shadow_right = 2131231048;
  
  /**
   * shadow_right is 2131231048 and this field is 2131231059, a gap of ten numbers, 2131231049 to
   * 2131231058.
   */
  public static final int single_btn = 2131231059;
  
  /**
   * This blank final is assigned 2131231060 in the static block, one above single_btn and one
   * below spinner_arrow, so the sequence has no gap at this point.
   */
  public static final int single_btn_select;
  
  public static final int spinner_arrow = 2131231061;
  
  public static final int spinner_drawable = 2131231062;
  
  public static final int spinner_selector = 2131231063;
  
  public static final int sticker_close = 2131231064;
  
  public static final int switch_off = 2131231065;
  
  public static final int switch_on = 2131231066;
  
  /**
   * switch_on is 2131231066 and this field is 2131231068, skipping 2131231067.
   */
  public static final int tab_text = 2131231068;
  
  public static final int tip_blue = 2131231069;
  
  public static final int tip_green = 2131231070;
  
  public static final int tip_green_deep = 2131231071;
  
  public static final int tip_red = 2131231072;
  
  public static final int tip_yellow = 2131231073;
  
  public static final int toolbar_bg = 2131231074;
  
  public static final int tooltip_frame_dark = 2131231075;
  
  public static final int tooltip_frame_light = 2131231076;
  
  public static final int transit_map_end = 2131231077;
  
  public static final int transit_map_start = 2131231078;
  
  public static final int user_img = 2131231079;
  
  /**
   * user_img is 2131231079 and this field is 2131231081, skipping 2131231080.
   */
  public static final int welcome_logo = 2131231081;
  
  /**
   * This is the highest value in the table. The fourteen numbers 2131231082 to 2131231095 before
   * it are the widest gap in the class.
   */
  public static final int zx_code_line = 2131231096;
  
  static {
    // The block runs once, when the class is initialized. Each of the seven blank finals must be
    // assigned exactly once here or the class does not compile. Their values fit the same name
    // order as the constants around them, so the order of these statements does not affect any
    // value.
    ic_empty = 2131230905;
    ic_error = 2131230906;
    icon_load_failed = 2131230916;
    icon_load_succeed = 2131230917;
    icon_refresh_failed = 2131230920;
    icon_refresh_succeed = 2131230921;
    // single_btn_select takes 2131231060, directly between single_btn at 2131231059 and
    // spinner_arrow at 2131231061.
    single_btn_select = 2131231060;
  }
}
