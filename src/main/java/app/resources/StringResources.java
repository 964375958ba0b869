/*
 * Holds int constants, one per name, with no methods or instance state. Names are listed in
 * alphabetical order and values rise with them, with gaps where neighbouring names skip numbers.
 * As static final int fields with constant initializers they are compile-time constants, so
 * classes that use them embed the values when compiled and must be recompiled if a value here
 * changes.
 */
package app.resources;

/**
 * final blocks subclassing; no constructor is declared, so the default one exists, but an instance
 * would carry nothing.
 */
public final class StringResources {
    /**
     * The first 29 constants take consecutive values from 2131623942 to 2131623970, each one above
     * the line before.
     */
    public static final int abc_action_bar_home_description 					= 2131623942;
    public static final int abc_action_bar_up_description                     	= 2131623943;
    public static final int abc_action_menu_overflow_description                = 2131623944;
    public static final int abc_action_mode_done                                = 2131623945;
    public static final int abc_activity_chooser_view_see_all                   = 2131623946;
    public static final int abc_activitychooserview_choose_application          = 2131623947;
    public static final int abc_capital_off                                     = 2131623948;
    public static final int abc_capital_on                                      = 2131623949;
    public static final int abc_font_family_body_1_material                     = 2131623950;
    public static final int abc_font_family_body_2_material                     = 2131623951;
    public static final int abc_font_family_button_material                     = 2131623952;
    public static final int abc_font_family_caption_material                    = 2131623953;
    public static final int abc_font_family_display_1_material                  = 2131623954;
    public static final int abc_font_family_display_2_material                  = 2131623955;
    public static final int abc_font_family_display_3_material                  = 2131623956;
    public static final int abc_font_family_display_4_material                  = 2131623957;
    public static final int abc_font_family_headline_material                   = 2131623958;
    public static final int abc_font_family_menu_material                       = 2131623959;
    public static final int abc_font_family_subhead_material                    = 2131623960;
    public static final int abc_font_family_title_material                      = 2131623961;
    public static final int abc_search_hint                                     = 2131623962;
    public static final int abc_searchview_description_clear                    = 2131623963;
    public static final int abc_searchview_description_query                    = 2131623964;
    public static final int abc_searchview_description_search                   = 2131623965;
    public static final int abc_searchview_description_submit                   = 2131623966;
    public static final int abc_searchview_description_voice                    = 2131623967;
    public static final int abc_shareactionprovider_share_with                  = 2131623968;
    public static final int abc_shareactionprovider_share_with_application      = 2131623969;
    public static final int abc_toolbar_collapse_description                    = 2131623970;
    /**
     * 2131623971 is skipped here, as is 2131623975 between about_item_homepage and
     * about_item_user; no constant in this class holds either value.
     */
    public static final int about_item_connect                            		= 2131623972;
    public static final int about_item_github                               	= 2131623973;
    public static final int about_item_homepage                               	= 2131623974;
    public static final int about_item_user                                		= 2131623976;
    public static final int about_title                                   		= 2131623977;
    /**
     * From here the values step by two: add 2131623982, album_view 2131623984, up to
     * bottom_sheet_behavior at 2131623990.
     */
    public static final int add                                                 = 2131623982;
    public static final int album_view                                          = 2131623984;
    /**
     * app_name comes before appbar_scrolling_view_behavior because the underscore's character code
     * is below that of b; the values 2131623986 and 2131623988 keep that order.
     */
    public static final int app_name                                            = 2131623986;
    public static final int appbar_scrolling_view_behavior                      = 2131623988;
    public static final int bottom_sheet_behavior                               = 2131623990;
    /**
     * cancel jumps to 2131624014, 24 above bottom_sheet_behavior; the change_ and
     * character_counter_pattern entries after it run consecutively through 2131624020.
     */
    public static final int cancel                                           	= 2131624014;
    public static final int change_newword                                      = 2131624015;
    public static final int change_newwords                                     = 2131624016;
    public static final int change_oldword                                      = 2131624017;
    public static final int change_title                                   		= 2131624018;
    public static final int change_verify                                   	= 2131624019;
    public static final int character_counter_pattern                         	= 2131624020;
    public static final int confirm                                     		= 2131624043;
    /**
     * The five crop__ constants run consecutively from 2131624045 to 2131624049.
     */
    public static final int crop__cancel                                        = 2131624045;
    public static final int crop__done                                          = 2131624046;
    public static final int crop__pick_error                                    = 2131624047;
    public static final int crop__saving                                        = 2131624048;
    public static final int crop__wait                                          = 2131624049;
    public static final int dialogtitle                                    		= 2131624057;
    public static final int digists                                    			= 2131624058;
    public static final int digists_letter                                    	= 2131624059;
    public static final int dismiss                                    			= 2131624060;
    public static final int drawer_close                                     	= 2131624080;
    public static final int drawer_open                                    		= 2131624081;
    public static final int error_null_cursor                                   = 2131624103;
    public static final int finish_tip                                    		= 2131624105;
    public static final int grant_permission                                    = 2131624118;
    public static final int has_no_data                                    		= 2131624119;
    public static final int image_view                                          = 2131624122;
    public static final int limit_exceeded                                 		= 2131624131;
    /**
     * load_fail, load_succeed and loading follow character-code order, where the underscore sorts
     * before i, so their values run 2131624134, 2131624135, 2131624136.
     */
    public static final int load_fail                                    		= 2131624134;
    public static final int load_succeed                                    	= 2131624135;
    public static final int loading                                    			= 2131624136;
    public static final int login                                    			= 2131624138;
    public static final int login_passwordHint                                	= 2131624140;
    public static final int login_userHint                                    	= 2131624141;
    public static final int lookforward                                    		= 2131624142;
    public static final int message                                    			= 2131624145;
    /**
     * The four msg_ constants and navigate form one run, 2131624147 to 2131624151.
     */
    public static final int msg_compress_failed                                 = 2131624147;
    public static final int msg_crop_canceled                                   = 2131624148;
    public static final int msg_crop_failed                                     = 2131624149;
    public static final int msg_operation_canceled                              = 2131624150;
    public static final int navigate                                    		= 2131624151;
    /**
     * password_title starts a run of six consecutive values, 2131624194 through 2131624199.
     */
    public static final int password_title                                   	= 2131624194;
    public static final int password_toggle_content_description                 = 2131624195;
    public static final int path_password_eye                                   = 2131624196;
    public static final int path_password_eye_mask_strike_through               = 2131624197;
    public static final int path_password_eye_mask_visible                      = 2131624198;
    public static final int path_password_strike_through                        = 2131624199;
    public static final int permission_denied_albums                            = 2131624201;
    public static final int permission_denied_images                            = 2131624202;
    /**
     * The eight pickerview_ constants are consecutive, 2131624204 to 2131624211.
     */
    public static final int pickerview_cancel                                   = 2131624204;
    public static final int pickerview_day                                      = 2131624205;
    public static final int pickerview_hours                                    = 2131624206;
    public static final int pickerview_minutes                                  = 2131624207;
    public static final int pickerview_month                                    = 2131624208;
    public static final int pickerview_seconds                                  = 2131624209;
    public static final int pickerview_submit                                   = 2131624210;
    public static final int pickerview_year                                     = 2131624211;
    /**
     * Between prompt at 2131624224 and pull_to_refresh at 2131624228, the three values 2131624225
     * to 2131624227 belong to no constant here.
     */
    public static final int prompt                                     			= 2131624224;
    public static final int pull_to_refresh                                     = 2131624228;
    public static final int pull_up_to_load                                     = 2131624229;
    public static final int qmui_tool_fixellipsize                              = 2131624230;
    /**
     * refresh_fail through rule_password form a run of seven consecutive values, 2131624234 to
     * 2131624240.
     */
    public static final int refresh_fail                                    	= 2131624234;
    public static final int refresh_succeed                                    	= 2131624235;
    public static final int refreshing                                    		= 2131624236;
    public static final int release_to_load                                    	= 2131624237;
    public static final int release_to_refresh                                  = 2131624238;
    public static final int retry                                            	= 2131624239;
    public static final int rule_password                                   	= 2131624240;
    /**
     * sealNo's capital N does not change its place: sea-l sorts before sea-r in either case, so it
     * sits between rule_password and search_menu_title in both orderings.
     */
    public static final int sealNo                                           	= 2131624257;
    public static final int search_menu_title                                   = 2131624260;
    public static final int selected                                         	= 2131624261;
    public static final int status_bar_notification_info_overflow               = 2131624285;
    public static final int submit                                         		= 2131624286;
    public static final int submittip                                      		= 2131624287;
    /**
     * The eight tip_ constants are consecutive, 2131624306 to 2131624313.
     */
    public static final int tip_compress                                        = 2131624306;
    public static final int tip_compress_failed                                 = 2131624307;
    public static final int tip_no_camera                                       = 2131624308;
    public static final int tip_permission_camera                               = 2131624309;
    public static final int tip_permission_camera_storage                       = 2131624310;
    public static final int tip_permission_storage                              = 2131624311;
    public static final int tip_tips                                            = 2131624312;
    public static final int tip_type_not_image                                  = 2131624313;
    /**
     * Only in this group does source order differ from value order: the lines are sorted ignoring
     * case, but the values follow character codes, where uppercase comes before lowercase, giving
     * upgrade 2131624367, upgradeNosdcard 2131624368, upgradeTitle 2131624369, upgradeloading
     * 2131624371 and upgradesdcard 2131624372, with 2131624370 held by no constant here.
     */
    public static final int upgrade                                         	= 2131624367;
    public static final int upgradeloading                                      = 2131624371;
    public static final int upgradeNosdcard                                     = 2131624368;
    public static final int upgradesdcard                                       = 2131624372;
    public static final int upgradeTitle                                        = 2131624369;


}
