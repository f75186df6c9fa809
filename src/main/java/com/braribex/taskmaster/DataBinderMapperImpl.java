/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding runtime makes on tags and binding ids.
 * getDataBinder first turns the resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number, checks that the root view's tag is
 * the exact string expected for that layout, and constructs the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string to the resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup. All shared state lives in static tables filled by
 * static initializers, and the methods here only read them, so an instance carries no fields of
 * its own.
 */
package com.braribex.taskmaster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braribex.taskmaster.databinding.ActivityMainBindingImpl;
import com.braribex.taskmaster.databinding.ActivitySettingBindingImpl;
import com.braribex.taskmaster.databinding.BottomSheetAddTaskBindingImpl;
import com.braribex.taskmaster.databinding.CalendarDayLegendContainerBindingImpl;
import com.braribex.taskmaster.databinding.DialogAddCategoryBindingImpl;
import com.braribex.taskmaster.databinding.DialogAddPriorityBindingImpl;
import com.braribex.taskmaster.databinding.DialogCalendarBindingImpl;
import com.braribex.taskmaster.databinding.DialogCalendarV2BindingImpl;
import com.braribex.taskmaster.databinding.DialogCategoryBindingImpl;
import com.braribex.taskmaster.databinding.DialogCategoryWidgetBindingImpl;
import com.braribex.taskmaster.databinding.DialogCompleteTaskBindingImpl;
import com.braribex.taskmaster.databinding.DialogConfirmRemoveTaskBindingImpl;
import com.braribex.taskmaster.databinding.DialogCreateNewCategoryBindingImpl;
import com.braribex.taskmaster.databinding.DialogFontSizeBindingImpl;
import com.braribex.taskmaster.databinding.DialogMoreActionBindingImpl;
import com.braribex.taskmaster.databinding.DialogPriorityBindingImpl;
import com.braribex.taskmaster.databinding.DialogRateBindingImpl;
import com.braribex.taskmaster.databinding.DialogRemindBindingImpl;
import com.braribex.taskmaster.databinding.DialogRepeatBindingImpl;
import com.braribex.taskmaster.databinding.DialogRequestNotifyPermissonBindingImpl;
import com.braribex.taskmaster.databinding.DialogRewardedBindingImpl;
import com.braribex.taskmaster.databinding.DialogSelectImageFeedbackBindingImpl;
import com.braribex.taskmaster.databinding.DialogSelectRangeDateBindingImpl;
import com.braribex.taskmaster.databinding.DialogSetRemindBindingImpl;
import com.braribex.taskmaster.databinding.DialogSetRepeatBindingImpl;
import com.braribex.taskmaster.databinding.DialogSubmitRatingBindingImpl;
import com.braribex.taskmaster.databinding.DialogThanksFeedbackBindingImpl;
import com.braribex.taskmaster.databinding.DialogTimeScopeBindingImpl;
import com.braribex.taskmaster.databinding.DialogTutorialWidgetBindingImpl;
import com.braribex.taskmaster.databinding.Example1CalendarDayBindingImpl;
import com.braribex.taskmaster.databinding.Example7CalendarDayBindingImpl;
import com.braribex.taskmaster.databinding.FragmentFeedBackBindingImpl;
import com.braribex.taskmaster.databinding.FragmentHomeBindingImpl;
import com.braribex.taskmaster.databinding.FragmentIntroBindingImpl;
import com.braribex.taskmaster.databinding.FragmentListTaskBindingImpl;
import com.braribex.taskmaster.databinding.FragmentListTaskReportBindingImpl;
import com.braribex.taskmaster.databinding.FragmentPersonalBindingImpl;
import com.braribex.taskmaster.databinding.FragmentPolicyBindingImpl;
import com.braribex.taskmaster.databinding.FragmentReportBindingImpl;
import com.braribex.taskmaster.databinding.FragmentRequestAgeBindingImpl;
import com.braribex.taskmaster.databinding.FragmentSplashBindingImpl;
import com.braribex.taskmaster.databinding.FragmentTaskBindingImpl;
import com.braribex.taskmaster.databinding.FragmentTaskDetailBindingImpl;
import com.braribex.taskmaster.databinding.FragmentTaskManagerBindingImpl;
import com.braribex.taskmaster.databinding.FragmentTemplateBindingImpl;
import com.braribex.taskmaster.databinding.FragmentThemeBindingImpl;
import com.braribex.taskmaster.databinding.FragmentThemePreviewBindingImpl;
import com.braribex.taskmaster.databinding.FragmentTimeLineBindingImpl;
import com.braribex.taskmaster.databinding.FragmentWelcomebackBindingImpl;
import com.braribex.taskmaster.databinding.FragmentWidgetBindingImpl;
import com.braribex.taskmaster.databinding.ItemAdsBindingImpl;
import com.braribex.taskmaster.databinding.ItemBackgroundThemeBindingImpl;
import com.braribex.taskmaster.databinding.ItemCategoryBindingImpl;
import com.braribex.taskmaster.databinding.ItemCategoryV2BindingImpl;
import com.braribex.taskmaster.databinding.ItemCategoryWidgetBindingImpl;
import com.braribex.taskmaster.databinding.ItemColorThemeBindingImpl;
import com.braribex.taskmaster.databinding.ItemColorThemePreviewBindingImpl;
import com.braribex.taskmaster.databinding.ItemImageFeedbackBindingImpl;
import com.braribex.taskmaster.databinding.ItemImageSelectedBindingImpl;
import com.braribex.taskmaster.databinding.ItemSubtaskBindingImpl;
import com.braribex.taskmaster.databinding.ItemSubtaskPreviewBindingImpl;
import com.braribex.taskmaster.databinding.ItemTaskBindingImpl;
import com.braribex.taskmaster.databinding.ItemTaskHeaderBindingImpl;
import com.braribex.taskmaster.databinding.ItemTaskReportBindingImpl;
import com.braribex.taskmaster.databinding.ItemTaskTeamplateBindingImpl;
import com.braribex.taskmaster.databinding.ItemTemplateBindingImpl;
import com.braribex.taskmaster.databinding.LayoutAdsBindingImpl;
import com.braribex.taskmaster.databinding.ViewAddCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the lookup methods answers from the static tables, so calls may come in any order and
 * separate instances behave alike. Supporting one more layout takes matching edits in five places:
 * an import, a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. Without the put or without the case,
 * getDataBinder ends at return null for that layout. Without the tag entry, getLayoutId returns 0
 * for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. 0 therefore stands for an unknown layout id, and the greater-than-zero test in both
   * getDataBinder methods depends on no real entry ever mapping to 0. The numbers run without gaps
   * up to 68, in the same order as the puts, the switch cases and the tag entries below.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYSETTING = 2;
  private static final int LAYOUT_BOTTOMSHEETADDTASK = 3;
  private static final int LAYOUT_CALENDARDAYLEGENDCONTAINER = 4;
  private static final int LAYOUT_DIALOGADDCATEGORY = 5;
  private static final int LAYOUT_DIALOGADDPRIORITY = 6;
  private static final int LAYOUT_DIALOGCALENDAR = 7;
  private static final int LAYOUT_DIALOGCALENDARV2 = 8;
  private static final int LAYOUT_DIALOGCATEGORY = 9;
  private static final int LAYOUT_DIALOGCATEGORYWIDGET = 10;
  private static final int LAYOUT_DIALOGCOMPLETETASK = 11;
  private static final int LAYOUT_DIALOGCONFIRMREMOVETASK = 12;
  private static final int LAYOUT_DIALOGCREATENEWCATEGORY = 13;
  private static final int LAYOUT_DIALOGFONTSIZE = 14;
  private static final int LAYOUT_DIALOGMOREACTION = 15;
  private static final int LAYOUT_DIALOGPRIORITY = 16;
  private static final int LAYOUT_DIALOGRATE = 17;
  private static final int LAYOUT_DIALOGREMIND = 18;
  private static final int LAYOUT_DIALOGREPEAT = 19;
  private static final int LAYOUT_DIALOGREQUESTNOTIFYPERMISSON = 20;
  private static final int LAYOUT_DIALOGREWARDED = 21;
  private static final int LAYOUT_DIALOGSELECTIMAGEFEEDBACK = 22;
  private static final int LAYOUT_DIALOGSELECTRANGEDATE = 23;
  private static final int LAYOUT_DIALOGSETREMIND = 24;
  private static final int LAYOUT_DIALOGSETREPEAT = 25;
  private static final int LAYOUT_DIALOGSUBMITRATING = 26;
  private static final int LAYOUT_DIALOGTHANKSFEEDBACK = 27;
  private static final int LAYOUT_DIALOGTIMESCOPE = 28;
  private static final int LAYOUT_DIALOGTUTORIALWIDGET = 29;
  /**
   * Constant names are the resource name upper-cased with the underscores removed, so
   * example_1_calendar_day becomes LAYOUT_EXAMPLE1CALENDARDAY. The tag strings compared in the
   * switch keep the original underscores and digits.
   */
  private static final int LAYOUT_EXAMPLE1CALENDARDAY = 30;
  private static final int LAYOUT_EXAMPLE7CALENDARDAY = 31;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 32;
  private static final int LAYOUT_FRAGMENTHOME = 33;
  private static final int LAYOUT_FRAGMENTINTRO = 34;
  private static final int LAYOUT_FRAGMENTLISTTASK = 35;
  private static final int LAYOUT_FRAGMENTLISTTASKREPORT = 36;
  private static final int LAYOUT_FRAGMENTPERSONAL = 37;
  private static final int LAYOUT_FRAGMENTPOLICY = 38;
  private static final int LAYOUT_FRAGMENTREPORT = 39;
  private static final int LAYOUT_FRAGMENTREQUESTAGE = 40;
  private static final int LAYOUT_FRAGMENTSPLASH = 41;
  private static final int LAYOUT_FRAGMENTTASK = 42;
  private static final int LAYOUT_FRAGMENTTASKDETAIL = 43;
  private static final int LAYOUT_FRAGMENTTASKMANAGER = 44;
  private static final int LAYOUT_FRAGMENTTEMPLATE = 45;
  private static final int LAYOUT_FRAGMENTTHEME = 46;
  private static final int LAYOUT_FRAGMENTTHEMEPREVIEW = 47;
  private static final int LAYOUT_FRAGMENTTIMELINE = 48;
  private static final int LAYOUT_FRAGMENTWELCOMEBACK = 49;
  private static final int LAYOUT_FRAGMENTWIDGET = 50;
  private static final int LAYOUT_ITEMADS = 51;
  private static final int LAYOUT_ITEMBACKGROUNDTHEME = 52;
  private static final int LAYOUT_ITEMCATEGORY = 53;
  private static final int LAYOUT_ITEMCATEGORYV2 = 54;
  private static final int LAYOUT_ITEMCATEGORYWIDGET = 55;
  private static final int LAYOUT_ITEMCOLORTHEME = 56;
  private static final int LAYOUT_ITEMCOLORTHEMEPREVIEW = 57;
  private static final int LAYOUT_ITEMIMAGEFEEDBACK = 58;
  private static final int LAYOUT_ITEMIMAGESELECTED = 59;
  private static final int LAYOUT_ITEMSUBTASK = 60;
  private static final int LAYOUT_ITEMSUBTASKPREVIEW = 61;
  private static final int LAYOUT_ITEMTASK = 62;
  private static final int LAYOUT_ITEMTASKHEADER = 63;
  private static final int LAYOUT_ITEMTASKREPORT = 64;
  private static final int LAYOUT_ITEMTASKTEAMPLATE = 65;
  private static final int LAYOUT_ITEMTEMPLATE = 66;
  /**
   * The LAYOUT_ prefix is added to every resource name as it stands, so the resource layout_ads
   * becomes LAYOUT_LAYOUTADS and stays distinct from LAYOUT_ITEMADS.
   */
  private static final int LAYOUT_LAYOUTADS = 67;
  /**
   * 68 is both the highest local number and the count of layouts, and it is also the starting
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_VIEWADDCATEGORY = 68;
  /**
   * Keys are R.layout resource ids, which are large and scattered, so this array maps them onto
   * the dense range 1 to 68 that the switch in getDataBinder works on. 68 is only the starting
   * capacity: further puts would grow the array rather than fail. A resource id that was never put
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);
  static {
    // Worked example: passing the R.layout.activity_main id to getDataBinder reads 1 from this
    // entry. That selects the LAYOUT_ACTIVITYMAIN case, which then expects the tag
    // layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.bottom_sheet_add_task, LAYOUT_BOTTOMSHEETADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.calendar_day_legend_container, LAYOUT_CALENDARDAYLEGENDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_add_category, LAYOUT_DIALOGADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_add_priority, LAYOUT_DIALOGADDPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_calendar_v2, LAYOUT_DIALOGCALENDARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_category, LAYOUT_DIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_category_widget, LAYOUT_DIALOGCATEGORYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_complete_task, LAYOUT_DIALOGCOMPLETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_confirm_remove_task, LAYOUT_DIALOGCONFIRMREMOVETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_create_new_category, LAYOUT_DIALOGCREATENEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_font_size, LAYOUT_DIALOGFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_more_action, LAYOUT_DIALOGMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_priority, LAYOUT_DIALOGPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_remind, LAYOUT_DIALOGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_repeat, LAYOUT_DIALOGREPEAT);
    // The resource name, the constant and the tag string for this layout all use the same
    // spelling. Because matching is by exact identifier and exact string, renaming it in one place
    // only would break the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_request_notify_permisson, LAYOUT_DIALOGREQUESTNOTIFYPERMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_rewarded, LAYOUT_DIALOGREWARDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_select_image_feedback, LAYOUT_DIALOGSELECTIMAGEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_select_range_date, LAYOUT_DIALOGSELECTRANGEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_set_remind, LAYOUT_DIALOGSETREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_set_repeat, LAYOUT_DIALOGSETREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_submit_rating, LAYOUT_DIALOGSUBMITRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_thanks_feedback, LAYOUT_DIALOGTHANKSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_time_scope, LAYOUT_DIALOGTIMESCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.dialog_tutorial_widget, LAYOUT_DIALOGTUTORIALWIDGET);
    // The two calendar-day layouts get separate numbers, 30 and 31, and so separate cases and
    // separate binding classes, even though their names differ only by the digit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.example_1_calendar_day, LAYOUT_EXAMPLE1CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.example_7_calendar_day, LAYOUT_EXAMPLE7CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_list_task, LAYOUT_FRAGMENTLISTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_list_task_report, LAYOUT_FRAGMENTLISTTASKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_request_age, LAYOUT_FRAGMENTREQUESTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_task_manager, LAYOUT_FRAGMENTTASKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    // fragment_theme and fragment_theme_preview are separate keys with numbers 46 and 47. The
    // table matches whole resource ids, never name prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_theme_preview, LAYOUT_FRAGMENTTHEMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_time_line, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_welcomeback, LAYOUT_FRAGMENTWELCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.fragment_widget, LAYOUT_FRAGMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_background_theme, LAYOUT_ITEMBACKGROUNDTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_category_v2, LAYOUT_ITEMCATEGORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_category_widget, LAYOUT_ITEMCATEGORYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_color_theme, LAYOUT_ITEMCOLORTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_color_theme_preview, LAYOUT_ITEMCOLORTHEMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_image_feedback, LAYOUT_ITEMIMAGEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_image_selected, LAYOUT_ITEMIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_subtask, LAYOUT_ITEMSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_subtask_preview, LAYOUT_ITEMSUBTASKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_task_header, LAYOUT_ITEMTASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_task_report, LAYOUT_ITEMTASKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_task_teamplate, LAYOUT_ITEMTASKTEAMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    // layout_ads (67) and item_ads (51) are distinct resources with distinct numbers. Passing
    // one's id for the other's view selects the other case, and that case then throws on its tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.layout_ads, LAYOUT_LAYOUTADS);
    // This is the last entry. The value 68 here and the starting capacity of 68 above are kept in
    // step only for sizing; a larger table would still work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.braribex.taskmaster.R.layout.view_add_category, LAYOUT_VIEWADDCATEGORY);
  }

  /**
   * Builds the binding for a single root view. The result is null only when layoutId maps to no
   * case, which covers every resource id missing from the lookup table. For a known id the view
   * must carry a tag, and the tag must equal the string expected for that layout; otherwise an
   * exception is thrown and no binding is returned. The component argument is passed unchanged to
   * the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from the SparseIntArray, so no separate contains check is needed
    // before reading.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the lookup gives 0, the whole block is skipped and the method goes straight to return
    // null without reading the view or its tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper. A null tag is
      // rejected before the switch, so every case below can rely on a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing RuntimeException here, and IllegalArgumentException in the cases, keeps a view
        // with no tag at all apart from a view whose tag names some other layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 68 has a case, and each case ends in either return or throw.
      // No case falls through into the next, so the switch is left without a result only for a
      // number that has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a tag that is not a String, or a String for
          // another layout, simply compares false and reaches the throw below rather than raising
          // a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, which uses its
          // toString, so the exception alone shows which layout's view was passed in.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDTASK: {
          if ("layout/bottom_sheet_add_task_0".equals(tag)) {
            return new BottomSheetAddTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYLEGENDCONTAINER: {
          if ("layout/calendar_day_legend_container_0".equals(tag)) {
            return new CalendarDayLegendContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_legend_container is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDCATEGORY: {
          if ("layout/dialog_add_category_0".equals(tag)) {
            return new DialogAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPRIORITY: {
          if ("layout/dialog_add_priority_0".equals(tag)) {
            return new DialogAddPriorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARV2: {
          if ("layout/dialog_calendar_v2_0".equals(tag)) {
            return new DialogCalendarV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORY: {
          if ("layout/dialog_category_0".equals(tag)) {
            return new DialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCATEGORYWIDGET: {
          if ("layout/dialog_category_widget_0".equals(tag)) {
            return new DialogCategoryWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETETASK: {
          if ("layout/dialog_complete_task_0".equals(tag)) {
            return new DialogCompleteTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMREMOVETASK: {
          if ("layout/dialog_confirm_remove_task_0".equals(tag)) {
            return new DialogConfirmRemoveTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_remove_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATENEWCATEGORY: {
          if ("layout/dialog_create_new_category_0".equals(tag)) {
            return new DialogCreateNewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_new_category is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTSIZE: {
          if ("layout/dialog_font_size_0".equals(tag)) {
            return new DialogFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOREACTION: {
          if ("layout/dialog_more_action_0".equals(tag)) {
            return new DialogMoreActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIORITY: {
          if ("layout/dialog_priority_0".equals(tag)) {
            return new DialogPriorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_priority is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMIND: {
          if ("layout/dialog_remind_0".equals(tag)) {
            return new DialogRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEAT: {
          if ("layout/dialog_repeat_0".equals(tag)) {
            return new DialogRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTNOTIFYPERMISSON: {
          // The tag literal, the resource name and the binding class name are matched exactly as
          // spelled here. Editing any one of them on its own makes this comparison fail for every
          // view.
          if ("layout/dialog_request_notify_permisson_0".equals(tag)) {
            return new DialogRequestNotifyPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_notify_permisson is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDED: {
          if ("layout/dialog_rewarded_0".equals(tag)) {
            return new DialogRewardedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGEFEEDBACK: {
          if ("layout/dialog_select_image_feedback_0".equals(tag)) {
            return new DialogSelectImageFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTRANGEDATE: {
          if ("layout/dialog_select_range_date_0".equals(tag)) {
            return new DialogSelectRangeDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_range_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETREMIND: {
          if ("layout/dialog_set_remind_0".equals(tag)) {
            return new DialogSetRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETREPEAT: {
          if ("layout/dialog_set_repeat_0".equals(tag)) {
            return new DialogSetRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBMITRATING: {
          if ("layout/dialog_submit_rating_0".equals(tag)) {
            return new DialogSubmitRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_submit_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHANKSFEEDBACK: {
          if ("layout/dialog_thanks_feedback_0".equals(tag)) {
            return new DialogThanksFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thanks_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESCOPE: {
          if ("layout/dialog_time_scope_0".equals(tag)) {
            return new DialogTimeScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_scope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUTORIALWIDGET: {
          if ("layout/dialog_tutorial_widget_0".equals(tag)) {
            return new DialogTutorialWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial_widget is invalid. Received: " + tag);
        }
        // The comparison is against layout/example_1_calendar_day_0, with its underscores and
        // digit kept, not against the underscore-free constant name.
        case  LAYOUT_EXAMPLE1CALENDARDAY: {
          if ("layout/example_1_calendar_day_0".equals(tag)) {
            return new Example1CalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_1_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE7CALENDARDAY: {
          if ("layout/example_7_calendar_day_0".equals(tag)) {
            return new Example7CalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_7_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Worked example: R.layout.fragment_home maps to 33 in INTERNAL_LAYOUT_ID_LOOKUP, so the
          // switch lands here. A root view tagged layout/fragment_home_0 then yields a new
          // FragmentHomeBindingImpl. Any other tag, such as layout/fragment_home_1, throws below.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTTASK: {
          if ("layout/fragment_list_task_0".equals(tag)) {
            return new FragmentListTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTTASKREPORT: {
          if ("layout/fragment_list_task_report_0".equals(tag)) {
            return new FragmentListTaskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_task_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTAGE: {
          if ("layout/fragment_request_age_0".equals(tag)) {
            return new FragmentRequestAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_age is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDETAIL: {
          if ("layout/fragment_task_detail_0".equals(tag)) {
            return new FragmentTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKMANAGER: {
          if ("layout/fragment_task_manager_0".equals(tag)) {
            return new FragmentTaskManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATE: {
          if ("layout/fragment_template_0".equals(tag)) {
            return new FragmentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMEPREVIEW: {
          if ("layout/fragment_theme_preview_0".equals(tag)) {
            return new FragmentThemePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if ("layout/fragment_time_line_0".equals(tag)) {
            return new FragmentTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEBACK: {
          if ("layout/fragment_welcomeback_0".equals(tag)) {
            return new FragmentWelcomebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcomeback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGET: {
          if ("layout/fragment_widget_0".equals(tag)) {
            return new FragmentWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADS: {
          if ("layout/item_ads_0".equals(tag)) {
            // Each call constructs a fresh binding and nothing is cached, so calling getDataBinder
            // twice for the same view builds two separate binding objects.
            return new ItemAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDTHEME: {
          if ("layout/item_background_theme_0".equals(tag)) {
            return new ItemBackgroundThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYV2: {
          if ("layout/item_category_v2_0".equals(tag)) {
            return new ItemCategoryV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYWIDGET: {
          if ("layout/item_category_widget_0".equals(tag)) {
            return new ItemCategoryWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORTHEME: {
          if ("layout/item_color_theme_0".equals(tag)) {
            return new ItemColorThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORTHEMEPREVIEW: {
          // The comparison is exact, so the tag layout/item_color_theme_0 from the neighbouring
          // item_color_theme case can never match here, even though the two names share a prefix.
          if ("layout/item_color_theme_preview_0".equals(tag)) {
            return new ItemColorThemePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_theme_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEFEEDBACK: {
          if ("layout/item_image_feedback_0".equals(tag)) {
            return new ItemImageFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGESELECTED: {
          if ("layout/item_image_selected_0".equals(tag)) {
            return new ItemImageSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTASK: {
          if ("layout/item_subtask_0".equals(tag)) {
            return new ItemSubtaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtask is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTASKPREVIEW: {
          if ("layout/item_subtask_preview_0".equals(tag)) {
            return new ItemSubtaskPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtask_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          // Worked example: passing R.layout.item_task (local number 62) with a root view tagged
          // layout/fragment_home_0 reaches this case, and the comparison above fails. The
          // exception message then ends in Received: layout/fragment_home_0.
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKHEADER: {
          if ("layout/item_task_header_0".equals(tag)) {
            return new ItemTaskHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKREPORT: {
          if ("layout/item_task_report_0".equals(tag)) {
            return new ItemTaskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKTEAMPLATE: {
          if ("layout/item_task_teamplate_0".equals(tag)) {
            return new ItemTaskTeamplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_teamplate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATE: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADS: {
          if ("layout/layout_ads_0".equals(tag)) {
            return new LayoutAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ads is invalid. Received: " + tag);
        }
        // This is the last case, and the switch has no default. A number added to the lookup table
        // without a case here would skip every branch and end at return null.
        case  LAYOUT_VIEWADDCATEGORY: {
          if ("layout/view_add_category_0".equals(tag)) {
            return new ViewAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id maps to 0 in the lookup table, or to a number with no case. A null
    // result means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array,
   * and otherwise checks only views[0] for a tag. The switch below holds no cases, so a known id
   * with a tagged first view also ends at return null. The only path that throws is a known id
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: an unknown id gives 0 and skips
    // straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so this path builds no binding for any of the 68 local
      // numbers.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the R.layout id it belongs to. A null tag and a tag
   * missing from the table both give 0, so callers can treat 0 as "not found". Worked example:
   * layout/dialog_rate_0 returns the R.layout.dialog_rate id, while layout/dialog_rate_1 returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before the map is touched, means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 68 tag entries are therefore built on first use, separately from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing. Returning tmpVal directly for a missing tag would
    // throw a NullPointerException when converting to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id back to its name. InnerBrLookup holds a single entry, 0 to _all, so
   * 0 returns _all and every other id returns null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // A missing id passes through as null unchanged; there is no fallback name.
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is exactly one, the base
   * adapters mapper from the data binding library, and it is created anew on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding ids to names, read by convertBrIdToString. As a nested static class, it is
   * initialized on first use of sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 1 fits the one entry put below. SparseArray keeps its keys sorted and grows if
     * more are added.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id with a name, so a lookup of any other key yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag strings to R.layout ids, read by getLayoutId. It is the inverse of the tags
   * checked in the single-view getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 68, HashMap rounds the bucket count up to 128, which gives a
     * resize threshold of 96 at the default load factor. The 68 entries below therefore fit
     * without any resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Every key here must match, character for character, the literal compared in the matching
      // getDataBinder case. If a key has no matching case, getLayoutId would report a resource id
      // that getDataBinder then cannot bind for that tag.
      sKeys.put("layout/activity_main_0", com.braribex.taskmaster.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.braribex.taskmaster.R.layout.activity_setting);
      sKeys.put("layout/bottom_sheet_add_task_0", com.braribex.taskmaster.R.layout.bottom_sheet_add_task);
      sKeys.put("layout/calendar_day_legend_container_0", com.braribex.taskmaster.R.layout.calendar_day_legend_container);
      sKeys.put("layout/dialog_add_category_0", com.braribex.taskmaster.R.layout.dialog_add_category);
      sKeys.put("layout/dialog_add_priority_0", com.braribex.taskmaster.R.layout.dialog_add_priority);
      sKeys.put("layout/dialog_calendar_0", com.braribex.taskmaster.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_calendar_v2_0", com.braribex.taskmaster.R.layout.dialog_calendar_v2);
      sKeys.put("layout/dialog_category_0", com.braribex.taskmaster.R.layout.dialog_category);
      sKeys.put("layout/dialog_category_widget_0", com.braribex.taskmaster.R.layout.dialog_category_widget);
      sKeys.put("layout/dialog_complete_task_0", com.braribex.taskmaster.R.layout.dialog_complete_task);
      sKeys.put("layout/dialog_confirm_remove_task_0", com.braribex.taskmaster.R.layout.dialog_confirm_remove_task);
      sKeys.put("layout/dialog_create_new_category_0", com.braribex.taskmaster.R.layout.dialog_create_new_category);
      sKeys.put("layout/dialog_font_size_0", com.braribex.taskmaster.R.layout.dialog_font_size);
      sKeys.put("layout/dialog_more_action_0", com.braribex.taskmaster.R.layout.dialog_more_action);
      sKeys.put("layout/dialog_priority_0", com.braribex.taskmaster.R.layout.dialog_priority);
      sKeys.put("layout/dialog_rate_0", com.braribex.taskmaster.R.layout.dialog_rate);
      sKeys.put("layout/dialog_remind_0", com.braribex.taskmaster.R.layout.dialog_remind);
      sKeys.put("layout/dialog_repeat_0", com.braribex.taskmaster.R.layout.dialog_repeat);
      sKeys.put("layout/dialog_request_notify_permisson_0", com.braribex.taskmaster.R.layout.dialog_request_notify_permisson);
      sKeys.put("layout/dialog_rewarded_0", com.braribex.taskmaster.R.layout.dialog_rewarded);
      sKeys.put("layout/dialog_select_image_feedback_0", com.braribex.taskmaster.R.layout.dialog_select_image_feedback);
      sKeys.put("layout/dialog_select_range_date_0", com.braribex.taskmaster.R.layout.dialog_select_range_date);
      sKeys.put("layout/dialog_set_remind_0", com.braribex.taskmaster.R.layout.dialog_set_remind);
      sKeys.put("layout/dialog_set_repeat_0", com.braribex.taskmaster.R.layout.dialog_set_repeat);
      sKeys.put("layout/dialog_submit_rating_0", com.braribex.taskmaster.R.layout.dialog_submit_rating);
      sKeys.put("layout/dialog_thanks_feedback_0", com.braribex.taskmaster.R.layout.dialog_thanks_feedback);
      sKeys.put("layout/dialog_time_scope_0", com.braribex.taskmaster.R.layout.dialog_time_scope);
      sKeys.put("layout/dialog_tutorial_widget_0", com.braribex.taskmaster.R.layout.dialog_tutorial_widget);
      // The digit stays in the key, so example_1 and example_7 map to two different resource ids.
      sKeys.put("layout/example_1_calendar_day_0", com.braribex.taskmaster.R.layout.example_1_calendar_day);
      sKeys.put("layout/example_7_calendar_day_0", com.braribex.taskmaster.R.layout.example_7_calendar_day);
      sKeys.put("layout/fragment_feed_back_0", com.braribex.taskmaster.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_home_0", com.braribex.taskmaster.R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_0", com.braribex.taskmaster.R.layout.fragment_intro);
      sKeys.put("layout/fragment_list_task_0", com.braribex.taskmaster.R.layout.fragment_list_task);
      sKeys.put("layout/fragment_list_task_report_0", com.braribex.taskmaster.R.layout.fragment_list_task_report);
      sKeys.put("layout/fragment_personal_0", com.braribex.taskmaster.R.layout.fragment_personal);
      sKeys.put("layout/fragment_policy_0", com.braribex.taskmaster.R.layout.fragment_policy);
      sKeys.put("layout/fragment_report_0", com.braribex.taskmaster.R.layout.fragment_report);
      sKeys.put("layout/fragment_request_age_0", com.braribex.taskmaster.R.layout.fragment_request_age);
      sKeys.put("layout/fragment_splash_0", com.braribex.taskmaster.R.layout.fragment_splash);
      sKeys.put("layout/fragment_task_0", com.braribex.taskmaster.R.layout.fragment_task);
      sKeys.put("layout/fragment_task_detail_0", com.braribex.taskmaster.R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_manager_0", com.braribex.taskmaster.R.layout.fragment_task_manager);
      sKeys.put("layout/fragment_template_0", com.braribex.taskmaster.R.layout.fragment_template);
      sKeys.put("layout/fragment_theme_0", com.braribex.taskmaster.R.layout.fragment_theme);
      sKeys.put("layout/fragment_theme_preview_0", com.braribex.taskmaster.R.layout.fragment_theme_preview);
      sKeys.put("layout/fragment_time_line_0", com.braribex.taskmaster.R.layout.fragment_time_line);
      sKeys.put("layout/fragment_welcomeback_0", com.braribex.taskmaster.R.layout.fragment_welcomeback);
      sKeys.put("layout/fragment_widget_0", com.braribex.taskmaster.R.layout.fragment_widget);
      // item_ads and layout_ads are separate keys mapping to separate resource ids. Their tags
      // differ in the prefix before _ads, which the exact match takes into account.
      sKeys.put("layout/item_ads_0", com.braribex.taskmaster.R.layout.item_ads);
      sKeys.put("layout/item_background_theme_0", com.braribex.taskmaster.R.layout.item_background_theme);
      sKeys.put("layout/item_category_0", com.braribex.taskmaster.R.layout.item_category);
      sKeys.put("layout/item_category_v2_0", com.braribex.taskmaster.R.layout.item_category_v2);
      sKeys.put("layout/item_category_widget_0", com.braribex.taskmaster.R.layout.item_category_widget);
      sKeys.put("layout/item_color_theme_0", com.braribex.taskmaster.R.layout.item_color_theme);
      sKeys.put("layout/item_color_theme_preview_0", com.braribex.taskmaster.R.layout.item_color_theme_preview);
      sKeys.put("layout/item_image_feedback_0", com.braribex.taskmaster.R.layout.item_image_feedback);
      sKeys.put("layout/item_image_selected_0", com.braribex.taskmaster.R.layout.item_image_selected);
      sKeys.put("layout/item_subtask_0", com.braribex.taskmaster.R.layout.item_subtask);
      sKeys.put("layout/item_subtask_preview_0", com.braribex.taskmaster.R.layout.item_subtask_preview);
      // Worked example: getLayoutId("layout/item_task_0") finds this entry and returns
      // R.layout.item_task, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 62, selecting the
      // LAYOUT_ITEMTASK case.
      sKeys.put("layout/item_task_0", com.braribex.taskmaster.R.layout.item_task);
      sKeys.put("layout/item_task_header_0", com.braribex.taskmaster.R.layout.item_task_header);
      sKeys.put("layout/item_task_report_0", com.braribex.taskmaster.R.layout.item_task_report);
      sKeys.put("layout/item_task_teamplate_0", com.braribex.taskmaster.R.layout.item_task_teamplate);
      sKeys.put("layout/item_template_0", com.braribex.taskmaster.R.layout.item_template);
      sKeys.put("layout/layout_ads_0", com.braribex.taskmaster.R.layout.layout_ads);
      // This is the last of the 68 keys. A duplicate key put here would replace the earlier value
      // and leave the map with fewer than 68 entries.
      sKeys.put("layout/view_add_category_0", com.braribex.taskmaster.R.layout.view_add_category);
    }
  }
}
