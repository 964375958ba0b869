/*
 * Holds a table of named int constants in the same form as LayoutIds, but over a lower, separate
 * range, from 2131296280 to 2131297222. Most fields get their value where they are declared and
 * are compile-time constants that Java inlines into callers. Eighteen are declared blank and get
 * their value in the static initializer at the end. Those eighteen are read from this class at run
 * time, cannot appear in constant expressions such as switch case labels, and cause ViewIds to be
 * initialized on first read. Names run in ASCII order and the values ascend with them.
 */
package app.resources;

/**
 * Final, with static members only. Each value here is distinct from every value in LayoutIds,
 * because the two ranges do not overlap.
 */
public final class ViewIds {
    /**
     * Starts a run of twenty consecutive values, 2131296280 through 2131296299, ending at actions.
     * After that the numbers skip to 2131296303 for activity_chooser_view_content, so neighbouring
     * names are not always one apart.
     */
    public static final int action0 = 2131296280;
    public static final int action_bar = 2131296281;
    public static final int action_bar_activity_content = 2131296282;
    public static final int action_bar_container = 2131296283;
    public static final int action_bar_root = 2131296284;
    public static final int action_bar_spinner = 2131296285;
    public static final int action_bar_subtitle = 2131296286;
    public static final int action_bar_title = 2131296287;
    public static final int action_container = 2131296288;
    public static final int action_context_bar = 2131296289;
    public static final int action_divider = 2131296290;
    public static final int action_image = 2131296291;
    public static final int action_menu_divider = 2131296292;
    public static final int action_menu_presenter = 2131296293;
    public static final int action_mode_bar = 2131296294;
    public static final int action_mode_bar_stub = 2131296295;
    public static final int action_mode_close_button = 2131296296;
    public static final int action_text = 2131296297;
    public static final int actionbar_title = 2131296298;
    public static final int actions = 2131296299;
    public static final int activity_chooser_view_content = 2131296303;
    /**
     * activity_permissions also exists in LayoutIds, where it is 2131427372. Here it is
     * 2131296304, so the two same-named fields cannot be swapped for each other.
     */
    public static final int activity_permissions = 2131296304;
    public static final int add = 2131296307;
    public static final int alertTitle = 2131296309;
    public static final int all = 2131296311;
    public static final int always = 2131296312;
    public static final int anchor_bottom = 2131296313;
    public static final int anchor_top = 2131296314;
    public static final int arrow_down = 2131296315;
    public static final int arrow_up = 2131296316;
    public static final int async = 2131296317;
    public static final int auto = 2131296318;
    public static final int barrier = 2131296320;
    public static final int blocking = 2131296323;
    public static final int bottom = 2131296324;
    public static final int bottom_dialog_list_item_img = 2131296325;
    public static final int bottom_dialog_list_item_mark = 2131296326;
    public static final int bottom_dialog_list_item_mark_view_stub = 2131296327;
    public static final int bottom_dialog_list_item_point = 2131296328;
    public static final int bottom_dialog_list_item_title = 2131296329;
    public static final int bottom_sheet_button_container = 2131296330;
    public static final int bottom_sheet_close_button = 2131296331;
    public static final int bottom_sheet_first_linear_layout = 2131296332;
    public static final int bottom_sheet_second_linear_layout = 2131296333;
    public static final int box = 2131296334;
    public static final int btnCancel = 2131296336;
    public static final int btnSubmit = 2131296337;
    public static final int btn_cancel = 2131296341;
    public static final int btn_done = 2131296342;
    public static final int buttonPanel = 2131296373;
    public static final int button_grant_permission = 2131296374;
    public static final int cancel_action = 2131296375;
    /**
     * Declared without a value and set to 2131296376 in the static initializer. That number falls
     * between cancel_action (2131296375) and cb_net (2131296382), so the ascending order still
     * holds. Because the field is not a constant variable, a switch using ViewIds.cancel_btn as a
     * case label does not compile, while cancel_action can be used that way.
     */
    public static final int cancel_btn;
    public static final int cb_net = 2131296382;
    public static final int center = 2131296386;
    public static final int chains = 2131296389;
    public static final int changing = 2131296390;
    public static final int checkBox_line = 2131296391;
    public static final int checkbox = 2131296392;
    public static final int chevron = 2131296393;
    public static final int chronometer = 2131296394;
    /**
     * Blank final like cancel_btn. Its value, 2131296403, sits just below container at 2131296404.
     */
    public static final int confirm_btn;
    public static final int container = 2131296404;
    /**
     * Blank final, set to 2131296405, between confirm_btn at 2131296403 and contentPanel at
     * 2131296406.
     */
    public static final int contentMessage;
    public static final int contentPanel = 2131296406;
    public static final int contentWrap = 2131296408;
    public static final int content_container = 2131296409;
    public static final int coordinator = 2131296410;
    public static final int crop_image = 2131296414;
    public static final int custom = 2131296417;
    public static final int customPanel = 2131296418;
    public static final int day = 2131296421;
    public static final int decor_content_parent = 2131296422;
    public static final int default_activity_button = 2131296423;
    public static final int delete = 2131296424;
    public static final int design_bottom_sheet = 2131296425;
    /**
     * design_menu_item_action_area shares its name with a field in LayoutIds, which holds
     * 2131427425. This one holds 2131296426.
     */
    public static final int design_menu_item_action_area = 2131296426;
    public static final int design_menu_item_action_area_stub = 2131296427;
    public static final int design_menu_item_text = 2131296428;
    public static final int design_navigation_view = 2131296429;
    public static final int dialog = 2131296430;
    public static final int dialog_wrapper = 2131296431;
    public static final int dimensions = 2131296432;
    public static final int direct = 2131296433;
    public static final int done_cancel_bar = 2131296435;
    public static final int edit_query = 2131296436;
    public static final int empty_view_button = 2131296442;
    public static final int empty_view_detail = 2131296443;
    public static final int empty_view_loading = 2131296444;
    public static final int empty_view_title = 2131296445;
    public static final int end = 2131296446;
    public static final int end_padder = 2131296447;
    public static final int et_note = 2131296461;
    public static final int expand_activities_button = 2131296485;
    public static final int expanded_menu = 2131296486;
    public static final int fill = 2131296487;
    public static final int fixed = 2131296490;
    /**
     * foot_arrow_img, foot_hint_text and foot_progress_bar are blank finals, while foot_layout
     * between them is a constant. Their values still run 2131296491, 2131296492, 2131296493 for
     * foot_layout and 2131296494, so the two kinds of field share one numbering.
     */
    public static final int foot_arrow_img;
    public static final int foot_hint_text;
    public static final int foot_layout = 2131296493;
    public static final int foot_progress_bar;
    public static final int forever = 2131296495;
    public static final int frame_layout_album_select = 2131296497;
    public static final int ghost_view = 2131296498;
    public static final int gone = 2131296499;
    public static final int grid_item_image = 2131296500;
    public static final int grid_item_subscript = 2131296501;
    public static final int grid_item_title = 2131296502;
    public static final int grid_view_album_select = 2131296503;
    public static final int grid_view_image_select = 2131296504;
    public static final int gridview_work = 2131296505;
    public static final int group_list_item_accessoryView = 2131296507;
    public static final int group_list_item_detailTextView = 2131296508;
    public static final int group_list_item_imageView = 2131296509;
    public static final int group_list_item_space = 2131296510;
    public static final int group_list_item_textContainer = 2131296511;
    public static final int group_list_item_textView = 2131296512;
    public static final int group_list_item_tips_dot = 2131296513;
    public static final int group_list_item_tips_new = 2131296514;
    public static final int group_list_section_header_textView = 2131296515;
    /**
     * The head_ group repeats the foot_ pattern. head_arrow_img, head_hint_text and
     * head_progress_bar are blank finals with 2131296517, 2131296518 and 2131296520, around the
     * constant head_layout at 2131296519.
     */
    public static final int head_arrow_img;
    public static final int head_hint_text;
    public static final int head_layout = 2131296519;
    public static final int head_progress_bar;
    public static final int holder = 2131296521;
    public static final int home = 2131296522;
    public static final int horizontal = 2131296524;
    public static final int hour = 2131296525;
    public static final int ib_back = 2131296526;
    public static final int icon = 2131296544;
    public static final int icon_group = 2131296545;
    public static final int image = 2131296549;
    public static final int image_view_album_image = 2131296552;
    public static final int image_view_image_select = 2131296553;
    public static final int info = 2131296554;
    public static final int invisible = 2131296555;
    public static final int italic = 2131296557;
    public static final int item_touch_helper_previous_elevation = 2131296566;
    public static final int iv_frament_gridview_item = 2131296569;
    public static final int iv_tab_item = 2131296579;
    public static final int largeLabel = 2131296581;
    public static final int layout = 2131296582;
    public static final int left = 2131296591;
    public static final int left_center = 2131296592;
    public static final int line1 = 2131296593;
    public static final int line3 = 2131296594;
    public static final int listMode = 2131296597;
    public static final int list_item = 2131296603;
    public static final int listview = 2131296604;
    public static final int ll_net = 2131296613;
    public static final int ll_note = 2131296614;
    public static final int loadView = 2131296676;
    public static final int masked = 2131296679;
    public static final int media_actions = 2131296680;
    public static final int menu_item_add_image = 2131296681;
    public static final int message = 2131296682;
    public static final int min = 2131296684;
    public static final int mini = 2131296685;
    public static final int month = 2131296686;
    public static final int multiply = 2131296687;
    public static final int navigation_header_container = 2131296697;
    /**
     * Blank final, set to 2131296698, one below never at 2131296699.
     */
    public static final int neutral_btn;
    public static final int never = 2131296699;
    public static final int none = 2131296703;
    public static final int normal = 2131296704;
    public static final int notification_background = 2131296705;
    public static final int notification_main_column = 2131296706;
    public static final int notification_main_column_container = 2131296707;
    public static final int options1 = 2131296711;
    public static final int options2 = 2131296712;
    public static final int options3 = 2131296713;
    public static final int optionspicker = 2131296714;
    public static final int outmost_container = 2131296719;
    public static final int packed = 2131296720;
    public static final int parallax = 2131296723;
    public static final int parent = 2131296724;
    public static final int parentPanel = 2131296725;
    public static final int parent_matrix = 2131296726;
    public static final int percent = 2131296727;
    public static final int pin = 2131296728;
    public static final int progress_bar_album_select = 2131296730;
    public static final int progress_bar_image_select = 2131296731;
    public static final int progress_circular = 2131296732;
    public static final int progress_horizontal = 2131296733;
    public static final int ptrLayout = 2131296734;
    public static final int ptrListView = 2131296735;
    public static final int pull_to_refresh = 2131296736;
    public static final int qmui_arch_swipe_layout_in_back = 2131296737;
    public static final int qmui_dialog_edit_input = 2131296738;
    public static final int qmui_dialog_edit_right_icon = 2131296739;
    public static final int qmui_tab_segment_item_id = 2131296740;
    public static final int qmui_topbar_item_left_back = 2131296741;
    public static final int qmui_view_can_not_cache_tag = 2131296742;
    public static final int qmui_view_offset_helper = 2131296743;
    /**
     * Blank final set to 2131296744, while qmuidemo_floatlayout right after it is a constant
     * 2131296745. Only the latter can be inlined or used as a case label.
     */
    public static final int qmuidemo;
    public static final int qmuidemo_floatlayout = 2131296745;
    public static final int radio = 2131296759;
    public static final int right = 2131296770;
    public static final int right_icon = 2131296771;
    public static final int right_side = 2131296772;
    /**
     * rl_contentMessage (2131296775) and root_layout (2131296785) are both blank finals. Only
     * rv_topbar at 2131296786 after them is a constant.
     */
    public static final int rl_contentMessage;
    public static final int root_layout;
    public static final int rv_topbar = 2131296786;
    public static final int save_image_matrix = 2131296787;
    public static final int save_non_transition_alpha = 2131296788;
    public static final int save_scale_type = 2131296789;
    public static final int screen = 2131296792;
    public static final int scrollIndicatorDown = 2131296794;
    public static final int scrollIndicatorUp = 2131296795;
    public static final int scrollView = 2131296796;
    public static final int scrollable = 2131296797;
    public static final int search_badge = 2131296799;
    public static final int search_bar = 2131296800;
    public static final int search_button = 2131296801;
    public static final int search_close_btn = 2131296802;
    public static final int search_edit_frame = 2131296803;
    public static final int search_go_btn = 2131296804;
    public static final int search_mag_icon = 2131296805;
    public static final int search_plate = 2131296806;
    public static final int search_src_text = 2131296807;
    public static final int search_voice_btn = 2131296808;
    public static final int second = 2131296809;
    /**
     * Blank final, set to 2131296810, one above second at 2131296809.
     */
    public static final int second_line;
    public static final int select_dialog_listview = 2131296811;
    public static final int shortcut = 2131296813;
    /**
     * Blank final, set to 2131296817, one below smallLabel at 2131296818.
     */
    public static final int single_line;
    public static final int smallLabel = 2131296818;
    public static final int snackbar_action = 2131296819;
    public static final int snackbar_text = 2131296820;
    public static final int spacer = 2131296823;
    public static final int split_action_bar = 2131296824;
    public static final int spread = 2131296825;
    public static final int spread_inside = 2131296826;
    public static final int src_atop = 2131296829;
    public static final int src_in = 2131296830;
    public static final int src_over = 2131296831;
    public static final int standard = 2131296832;
    public static final int start = 2131296833;
    public static final int status_bar_latest_event_content = 2131296835;
    public static final int stretch = 2131296836;
    public static final int submenuarrow = 2131296837;
    public static final int submit_area = 2131296839;
    public static final int switcher = 2131296840;
    public static final int tabMode = 2131296844;
    public static final int tag_transition_group = 2131296847;
    public static final int text = 2131296850;
    public static final int text2 = 2131296851;
    public static final int textSpacerNoButtons = 2131296852;
    public static final int textSpacerNoTitle = 2131296853;
    public static final int text_input_password_toggle = 2131296857;
    public static final int text_view_album_name = 2131296858;
    public static final int text_view_error = 2131296859;
    public static final int text_view_request_permission = 2131296860;
    public static final int textinput_counter = 2131296861;
    public static final int textinput_error = 2131296862;
    public static final int time = 2131296863;
    public static final int timepicker = 2131296864;
    /**
     * Blank final, set to 2131296870, just before titleDividerNoCustom at 2131296871. In ASCII
     * order title sorts before titleDividerNoCustom and title_template, matching the numbers.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131296871;
    public static final int title_template = 2131296872;
    /**
     * toolbar here is 2131296873, while LayoutIds.toolbar is 2131427552. Code that reads the wrong
     * one gets a number from the other class's range.
     */
    public static final int toolbar = 2131296873;
    public static final int top = 2131296874;
    public static final int topPanel = 2131296875;
    /**
     * Blank final, set to 2131296876, between topPanel at 2131296875 and topbar_right at
     * 2131296877.
     */
    public static final int topbar;
    public static final int topbar_right = 2131296877;
    public static final int topbar_right2 = 2131296878;
    public static final int touch_outside = 2131296885;
    public static final int transition_current_scene = 2131296887;
    public static final int transition_layout_save = 2131296888;
    public static final int transition_position = 2131296889;
    public static final int transition_scene_layoutid_cache = 2131296890;
    public static final int transition_transform = 2131296891;
    public static final int tvTitle = 2131296892;
    public static final int tv_frament_gridview_item = 2131296927;
    public static final int tv_launcher_companyName = 2131296929;
    /**
     * Blank final, set to 2131296932, between tv_launcher_companyName at 2131296929 and
     * tv_net_delete at 2131296939.
     */
    public static final int tv_line_item;
    public static final int tv_net_delete = 2131296939;
    public static final int tv_net_pointName = 2131296940;
    public static final int tv_net_pointPath = 2131296941;
    /**
     * The largest jump in this table: from tv_net_pointPath at 2131296941 to 2131297190, a
     * difference of 249. No field here uses any number in between.
     */
    public static final int tv_submit = 2131297190;
    public static final int tv_tab_item = 2131297191;
    public static final int tv_tinted_spinner = 2131297192;
    public static final int tv_title_button = 2131297193;
    public static final int type_circle = 2131297202;
    public static final int type_rect = 2131297203;
    public static final int uniform = 2131297204;
    public static final int up = 2131297205;
    public static final int vertical = 2131297207;
    public static final int view_alpha = 2131297213;
    public static final int view_content = 2131297214;
    public static final int view_offset_helper = 2131297215;
    public static final int visible = 2131297217;
    public static final int wrap = 2131297220;
    public static final int wrap_content = 2131297221;
    /**
     * Last and largest value here, 2131297222. It is still below LayoutIds' smallest value,
     * 2131427328, which keeps the two ranges apart.
     */
    public static final int year = 2131297222;

    static {
        // The assignments follow the same alphabetical order as the declarations above. Each
        // number fits the gap its field occupies in that list, so the ascending order holds across
        // both kinds of field.
        cancel_btn = 2131296376;
        confirm_btn = 2131296403;
        contentMessage = 2131296405;
        foot_arrow_img = 2131296491;
        foot_hint_text = 2131296492;
        foot_progress_bar = 2131296494;
        head_arrow_img = 2131296517;
        head_hint_text = 2131296518;
        head_progress_bar = 2131296520;
        neutral_btn = 2131296698;
        // Any change to a value here reaches callers without recompiling them, because these
        // fields are read at run time rather than inlined.
        qmuidemo = 2131296744;
        rl_contentMessage = 2131296775;
        root_layout = 2131296785;
        second_line = 2131296810;
        single_line = 2131296817;
        // Setting title and topbar here instead of at their declarations is what keeps them out of
        // constant expressions in calling code.
        title = 2131296870;
        topbar = 2131296876;
        // Last blank final assigned. After this block ends, all eighteen hold their values for any
        // code that reads ViewIds.
        tv_line_item = 2131296932;
    }
}
