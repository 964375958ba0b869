/*
 * Holds a fixed table of named int constants that other code reads by name; the class has no
 * methods and no state beyond these fields. Each value is a compile-time constant, so Java copies
 * the number into every class that uses it, and a changed number reaches those callers only after
 * they are recompiled. The values are distinct and rise with each field down the list, from
 * 2131427328 to 2131427568. The names run in ASCII order, so a new entry keeps both orders only if
 * it is placed by name and given a number between its neighbours.
 */
package app.resources;

/**
 * Final, with static members only, so callers write LayoutIds.name without an instance. The
 * largest value in ViewIds, 2131297222, lies below the smallest value here, 2131427328, so an int
 * from one table never equals an int from the other.
 */
public final class LayoutIds {
    /**
     * The first 27 fields, down to abc_tooltip, take the consecutive values 2131427328 through
     * 2131427354, one apart. The run goes on one more step to activity_album_select at 2131427355.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    public static final int activity_album_select = 2131427355;
    /**
     * The numbering is not dense here. activity_album_select is 2131427355 and this field is
     * 2131427361, so the five numbers between them belong to no field in this class. Adding an
     * offset to one constant therefore does not reliably give another.
     */
    public static final int activity_image_select = 2131427361;
    public static final int activity_launch = 2131427363;
    public static final int activity_permissions = 2131427372;
    public static final int adapter_line_check = 2131427398;
    public static final int adapter_line_item = 2131427399;
    public static final int adapter_net_item = 2131427401;
    public static final int add_qmui_ptr = 2131427413;
    public static final int back = 2131427414;
    public static final int common_line = 2131427415;
    public static final int crop__activity_crop = 2131427416;
    public static final int crop__layout_done_cancel = 2131427417;
    public static final int customdialog = 2131427418;
    /**
     * design_bottom_navigation_item through design_text_input_password_icon form an unbroken run
     * of fourteen values, 2131427419 to 2131427432, one apart.
     */
    public static final int design_bottom_navigation_item = 2131427419;
    public static final int design_bottom_sheet_dialog = 2131427420;
    public static final int design_layout_snackbar = 2131427421;
    public static final int design_layout_snackbar_include = 2131427422;
    public static final int design_layout_tab_icon = 2131427423;
    public static final int design_layout_tab_text = 2131427424;
    public static final int design_menu_item_action_area = 2131427425;
    public static final int design_navigation_item = 2131427426;
    public static final int design_navigation_item_header = 2131427427;
    public static final int design_navigation_item_separator = 2131427428;
    public static final int design_navigation_item_subheader = 2131427429;
    public static final int design_navigation_menu = 2131427430;
    public static final int design_navigation_menu_item = 2131427431;
    public static final int design_text_input_password_icon = 2131427432;
    /**
     * After the design run the numbers jump from 2131427432 to 2131427437, skipping four values,
     * and then on to 2131427450 for fragment_gridview.
     */
    public static final int fragment_blank = 2131427437;
    public static final int fragment_gridview = 2131427450;
    public static final int fragment_gridview_item = 2131427451;
    public static final int grid_view_item_album_select = 2131427493;
    public static final int grid_view_item_image_select = 2131427494;
    public static final int include_pickerview_topbar = 2131427497;
    public static final int layout_basepickerview = 2131427498;
    public static final int layout_dialog = 2131427499;
    public static final int layout_has_no_data = 2131427500;
    public static final int layout_load_foot = 2131427501;
    public static final int layout_refresh_head = 2131427502;
    /**
     * notification_action through notification_template_part_time form a run of fifteen
     * consecutive values, 2131427503 to 2131427517.
     */
    public static final int notification_action = 2131427503;
    public static final int notification_action_tombstone = 2131427504;
    public static final int notification_media_action = 2131427505;
    public static final int notification_media_cancel_action = 2131427506;
    public static final int notification_template_big_media = 2131427507;
    public static final int notification_template_big_media_custom = 2131427508;
    public static final int notification_template_big_media_narrow = 2131427509;
    public static final int notification_template_big_media_narrow_custom = 2131427510;
    public static final int notification_template_custom_big = 2131427511;
    public static final int notification_template_icon_group = 2131427512;
    public static final int notification_template_lines_media = 2131427513;
    public static final int notification_template_media = 2131427514;
    public static final int notification_template_media_custom = 2131427515;
    public static final int notification_template_part_chronometer = 2131427516;
    public static final int notification_template_part_time = 2131427517;
    public static final int pickerview_options = 2131427521;
    public static final int pickerview_time = 2131427522;
    /**
     * The qmui_ fields from here to qmui_popup_layout take twelve consecutive values, 2131427524
     * to 2131427535. qmui_tip_dialog_layout then skips 2131427536 and takes 2131427537.
     */
    public static final int qmui_bottom_sheet_grid = 2131427524;
    public static final int qmui_bottom_sheet_grid_item = 2131427525;
    public static final int qmui_bottom_sheet_grid_item_subscript = 2131427526;
    public static final int qmui_bottom_sheet_list = 2131427527;
    public static final int qmui_bottom_sheet_list_item = 2131427528;
    public static final int qmui_bottom_sheet_list_item_mark = 2131427529;
    public static final int qmui_common_list_item = 2131427530;
    public static final int qmui_common_list_item_tip_new_layout = 2131427531;
    public static final int qmui_dialog_layout = 2131427532;
    public static final int qmui_empty_view = 2131427533;
    public static final int qmui_group_list_section_layout = 2131427534;
    public static final int qmui_popup_layout = 2131427535;
    public static final int qmui_tip_dialog_layout = 2131427537;
    public static final int select_dialog_item_material = 2131427542;
    public static final int select_dialog_multichoice_material = 2131427543;
    public static final int select_dialog_singlechoice_material = 2131427544;
    public static final int slide_view_merge = 2131427546;
    public static final int spinner_list_item = 2131427547;
    public static final int support_simple_spinner_dropdown_item = 2131427548;
    public static final int tab_item = 2131427549;
    /**
     * The name toolbar also appears in ViewIds, with the value 2131296873. The two fields hold
     * different numbers, so the class qualifier decides which one is meant. Static on-demand
     * imports of both classes make a bare toolbar ambiguous, and the compiler rejects it.
     */
    public static final int toolbar = 2131427552;
    public static final int view_class_item = 2131427553;
    public static final int view_edit_input = 2131427555;
    public static final int view_edittext_input = 2131427556;
    public static final int view_fragment_pulltorefresh = 2131427557;
    public static final int view_group_edit = 2131427558;
    public static final int view_ptr_topbar = 2131427560;
    public static final int view_qmui_prl_topbar = 2131427561;
    public static final int view_qmui_ptr_topbar_no = 2131427562;
    public static final int view_qmui_topbar = 2131427563;
    public static final int view_submit_corner = 2131427565;
    public static final int view_submit_square = 2131427566;
    public static final int view_title = 2131427567;
    /**
     * Last and largest value in the table. A field appended after it needs a number above
     * 2131427568 to keep the ascending order.
     */
    public static final int view_title_button = 2131427568;
}
