/*
 * Holds a table of public int constants, one per animation name, so callers can pass a named value
 * instead of a raw number. The class has no methods or instance state, and every field is static
 * and final. Fifty-two fields get their value in the declaration. push_left_in and push_left_out
 * are assigned in the static block instead, so the language treats them differently even though
 * their values fit the same sequence.
 */
package app.resources;

/**
 * Any code can read the fields without an instance, and their values are fixed once the class is
 * initialized.
 */
public final class AnimRes {
  /**
   * Values start here at 2130771968 and rise by one per field in the alphabetical order of the
   * names, ending at 2130772021 for translate_right_left. That gives 54 fields holding 54 distinct
   * values with no gaps.
   */
  public static final int abc_fade_in = 2130771968;
  
  public static final int abc_fade_out = 2130771969;
  
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  
  public static final int abc_popup_enter = 2130771971;
  
  public static final int abc_popup_exit = 2130771972;
  
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  
  public static final int abc_slide_in_bottom = 2130771974;
  
  public static final int abc_slide_in_top = 2130771975;
  
  public static final int abc_slide_out_bottom = 2130771976;
  
  public static final int abc_slide_out_top = 2130771977;
  
  public static final int abc_tooltip_enter = 2130771978;
  
  public static final int abc_tooltip_exit = 2130771979;
  
  public static final int activity_translate_in = 2130771980;
  
  public static final int activity_translate_keep = 2130771981;
  
  public static final int activity_translate_out = 2130771982;
  
  public static final int anim_refresh_loading = 2130771983;
  
  public static final int decelerate_factor_interpolator = 2130771984;
  
  public static final int decelerate_low_factor_interpolator = 2130771985;
  
  public static final int design_bottom_sheet_slide_in = 2130771986;
  
  public static final int design_bottom_sheet_slide_out = 2130771987;
  
  public static final int design_snackbar_in = 2130771988;
  
  public static final int design_snackbar_out = 2130771989;
  
  public static final int grow_from_bottom = 2130771990;
  
  public static final int grow_from_bottomleft_to_topright = 2130771991;
  
  public static final int grow_from_bottomright_to_topleft = 2130771992;
  
  public static final int grow_from_top = 2130771993;
  
  public static final int grow_from_topleft_to_bottomright = 2130771994;
  
  public static final int grow_from_topright_to_bottomleft = 2130771995;
  
  public static final int pickerview_dialog_scale_in = 2130771996;
  
  public static final int pickerview_dialog_scale_out = 2130771997;
  
  public static final int pickerview_slide_in_bottom = 2130771998;
  
  public static final int pickerview_slide_out_bottom = 2130771999;
  
  public static final int popup_enter = 2130772000;
  
  public static final int popup_exit = 2130772001;
  
  /**
   * It is declared without an initializer, so it is a blank final rather than a constant variable.
   * That means it cannot serve as a switch case label, other classes read it at run time instead
   * of inlining it, and that read triggers class initialization.
   */
  public static final int push_left_in;
  
  public static final int push_left_out;
  
  public static final int push_right_out = 2130772004;
  
  public static final int scale_enter = 2130772005;
  
  public static final int scale_exit = 2130772006;
  
  public static final int shrink_from_bottom = 2130772007;
  
  public static final int shrink_from_bottomleft_to_topright = 2130772008;
  
  public static final int shrink_from_bottomright_to_topleft = 2130772009;
  
  public static final int shrink_from_top = 2130772010;
  
  public static final int shrink_from_topleft_to_bottomright = 2130772011;
  
  public static final int shrink_from_topright_to_bottomleft = 2130772012;
  
  public static final int slide_in_bottom = 2130772013;
  
  public static final int slide_in_left = 2130772014;
  
  public static final int slide_in_right = 2130772015;
  
  public static final int slide_out_bottom = 2130772016;
  
  public static final int slide_out_left = 2130772017;
  
  public static final int slide_out_right = 2130772018;
  
  public static final int slide_still = 2130772019;
  
  public static final int translate_left_right = 2130772020;
  
  public static final int translate_right_left = 2130772021;
  
  static {
    // Each blank final must be assigned exactly once here. 2130772002 and 2130772003 fill the slot
    // between popup_exit at 2130772001 and push_right_out at 2130772004.
    push_left_in = 2130772002;
    push_left_out = 2130772003;
  }
}
