/*
 * Maps 255 Android layout resources to the data binding classes that wrap their inflated views,
 * for the androidx data binding library to call. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id
 * into a local id from 1 to 255. getDataBinder splits those local ids into blocks of 50 and sends
 * each block to an inline switch or to one of the bindGroup methods. Each case checks the root
 * view's tag string before it builds the binding. getLayoutId runs the other way, from a tag
 * string through the LayoutIdLookup map to the R.layout id. The constants, both tables and the
 * switch cases must stay in step, or a layout yields null, 0 or an exception instead of a binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.AboutBinding;
import app.databinding2.StudentIntershipTaskDetailDailogBindingImpl;
import app.databinding2.AddLpBinding;
import app.databinding2.ViewNoEvaluationParametersBinding;
import app.databinding2.ActivityFacultySessionPlanBinding;
import app.databinding2.AllocationBinding;
import app.databinding2.AppBarBinding;
import app.databinding2.ActivityLateSubmissionRequestApprovalBinding;
import app.databinding2.FacultyLateSubmissionFiltersBottomSheetBinding;
import app.databinding2.FragmentLpTimingsAllocationBinding;
import app.databinding2.FragmentFilesSubmissionEvaluationBinding;
import app.databinding2.AttendanceBinding;
import app.databinding2.AttendanceChartBindingImpl;
import app.databinding2.ActivityImageViewBinding;
import app.databinding2.FragmentFacultyLeaveHistoryBinding;
import app.databinding2.CalendarBinding;
import app.databinding2.CalendarDialogBinding;
import app.databinding2.CardAddBookPublicationBindingImpl;
import app.databinding2.CardMessageSentBindingImpl;
import app.databinding2.CardStudentLpSubmissionImageBindingImpl;
import app.databinding2.CustomSnackbarLayoutBinding;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ActivityChangePasswordBindingImpl;
import app.databinding2.ChatBinding;
import app.databinding2.ChatMessageItemBinding;
import app.databinding2.CardStudentSelectBindingImpl;
import app.databinding2.ClassParticipantBinding;
import app.databinding2.ClassParticipantScreenBinding;
import app.databinding2.ActivityLauncherBinding;
import app.databinding2.CardAddEditFacultyExperienceBindingImpl;
import app.databinding2.CardAddAreaOfSpecializationBinding;
import app.databinding2.CardViewAreaOfSpecializationBindingImpl;
import app.databinding2.ConfirmDialogBinding;
import app.databinding2.ActivityFacultyInternDetaillsBinding;
import app.databinding2.FragmentMyMenteesBinding;
import app.databinding2.CourseCompletionBinding;
import app.databinding2.CardAddSeminarPublicationBinding;
import app.databinding2.CropImageActivityBinding;
import app.databinding2.ActivitySelectStudentBinding;
import app.databinding2.AppBarDashboardBinding;
import app.databinding2.DashboardChartsBinding;
import app.databinding2.DashboardDrawerBinding;
import app.databinding2.DashboardEventItemBinding;
import app.databinding2.ContentDashboardBinding;
import app.databinding2.FragmentFacultyHomeBinding;
import app.databinding2.DatePickerDialogBindingImpl;
import app.databinding2.CustomDateTabViewBindingImpl;
import app.databinding2.DesignationDialogBinding;
import app.databinding2.BottomSheetAlertBinding;
import app.databinding2.EditTextRowBinding;
import app.databinding2.EducationDetailsBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.EvaluationBinding;
import app.databinding2.ActivityStudentEvaluationBinding;
import app.databinding2.ContentFacultyDeviationBinding;
import app.databinding2.FragmentSetLpSubmissionDetailsBinding;
import app.databinding2.CardAddMarksEvaluationLpBinding;
import app.databinding2.CardCreateEvaluationLpBindingImpl;
import app.databinding2.CardEvaluationMarksBindingImpl;
import app.databinding2.EvaluationParametersBinding;
import app.databinding2.EvaluationSortBinding;
import app.databinding2.BottomSheetEvaluationStudentListSortBinding;
import app.databinding2.EvaluationStudentItemBinding;
import app.databinding2.ExemptionBinding;
import app.databinding2.ExemptionDialogBinding;
import app.databinding2.ExemptionListBinding;
import app.databinding2.FragmentFacultyCorporateExperienceBinding;
import app.databinding2.ExternalMentorFeedbackBinding;
import app.databinding2.LateSubmissionDateTimeAllocationBottomSheetBinding;
import app.databinding2.FacultyApprovalItemBinding;
import app.databinding2.CardViewFacultyExperienceBinding;
import app.databinding2.FacultyDeviationBinding;
import app.databinding2.FacultyEducationItemBinding;
import app.databinding2.ActivityFacultyViewFeedbackBindingImpl;
import app.databinding2.FacultyLpBinding;
import app.databinding2.FacultyLpCardBinding;
import app.databinding2.BottomSheetFacultyLpEvaluationFilterBinding;
import app.databinding2.BottomSheetAddFacultyProfileDetailsBindingImpl;
import app.databinding2.ActivityFacultyCreateFeedbackBinding;
import app.databinding2.FacultyQuestionItemBinding;
import app.databinding2.FacultyRatingBinding;
import app.databinding2.CardSingleFacultySessionPlanTopicBinding;
import app.databinding2.CardRelevanceTopicBindingImpl;
import app.databinding2.FragmentDashboardPagerBinding;
import app.databinding2.OverallTopicFeedbackFilterBindingImpl;
import app.databinding2.BottomSheetStudentFeedbackFilterBinding;
import app.databinding2.FeedbackFilterSheetBinding;
import app.databinding2.CardFacultyViewRemarkBinding;
import app.databinding2.ActivityStudentSessionFeedbackBinding;
import app.databinding2.FeedbackQuestionsBinding;
import app.databinding2.FragmentParameterWiseOverallSessionBinding;
import app.databinding2.ActivityFacultyViewRemarkBinding;
import app.databinding2.FileItemBinding;
import app.databinding2.FileViewerBinding;
import app.databinding2.FilterChildItemBinding;
import app.databinding2.ForgotPasswordBinding;
import app.databinding2.GridHeaderBinding;
import app.databinding2.LpAllocationProcessDialogBinding;
import app.databinding2.ViewStudentGroupLpsDialogBinding;
import app.databinding2.SelectedLpAllocationStudentBottomsheetBinding;
import app.databinding2.CardViewRespondentGrievancesBinding;
import app.databinding2.GrievanceFilterBindingImpl;
import app.databinding2.GrievanceItemBinding;
import app.databinding2.FeedbackChildListBindingImpl;
import app.databinding2.ShowCaseCustomBinding;
import app.databinding2.ZipImageBottomSheetBinding;
import app.databinding2.HotPointsNotesBinding;
import app.databinding2.ActivityDateWiseAttendanceBinding;
import app.databinding2.CardTextEditorBinding;
import app.databinding2.InternDetailBinding;
import app.databinding2.ViewLogbookCollapsingHeaderBinding;
import app.databinding2.ViewInternshipWeeklyFeedbackChartsBinding;
import app.databinding2.ViewTaskDetailBottomsheetBinding;
import app.databinding2.ViewWeekFeedbackBottomSheetBinding;
import app.databinding2.FragmentWeeklyInternshipFeedbackPagerBindingImpl;
import app.databinding2.InternshipParamBinding;
import app.databinding2.RowWeeklyInternshipFeedbackParameterBinding;
import app.databinding2.CardInternshipLearningBindingImpl;
import app.databinding2.InternshipTabBinding;
import app.databinding2.LateByDialogBindingImpl;
import app.databinding2.LateSubmissionBinding;
import app.databinding2.CardLateSubmissionBinding;
import app.databinding2.CardLateSubmissionGroupBindingImpl;
import app.databinding2.LateSubmissionPendingBinding;
import app.databinding2.ActivityFacultyManageAllocatedLpsBinding;
import app.databinding2.ActivityFacultyStudentLeaveHistoryBinding;
import app.databinding2.ActivityFacultyLeaveDetailsBinding;
import app.databinding2.BottomSheetLeaveHistoryBinding;
import app.databinding2.LeaveHistoryItemBindingImpl;
import app.databinding2.CardLeaveSubjectDatesSummeryBindingImpl;
import app.databinding2.LeaveManagementBinding;
import app.databinding2.FragmentPendingLeaveApplicationsBinding;
import app.databinding2.LegendItemBinding;
import app.databinding2.FragmentResponderGrievanceBinding;
import app.databinding2.FragmentSubmissionLinkBinding;
import app.databinding2.LoaderBinding;
import app.databinding2.LoginBinding;
import app.databinding2.ActivityMyLogBookBinding;
import app.databinding2.ActivityFacultyViewCreatedLpsBinding;
import app.databinding2.LpCardBinding;
import app.databinding2.CardStudentLpEvaluationBinding;
import app.databinding2.CardFacultyLateSubmissionBinding;
import app.databinding2.LpFilterBindingImpl;
import app.databinding2.LpGroupItemBinding;
import app.databinding2.LpLayoutBinding;
import app.databinding2.ActivityEvaluationStudentListBinding;
import app.databinding2.LpSectionBinding;
import app.databinding2.LpSummaryBinding;
import app.databinding2.BottomSheetEvaluationStudentListFiltersBinding;
import app.databinding2.LpsListBinding;
import app.databinding2.MarksEvaluationBinding;
import app.databinding2.MenteesAttendanceBinding;
import app.databinding2.MentorRemarkBinding;
import app.databinding2.MonthDayBinding;
import app.databinding2.MySubjectBinding;
import app.databinding2.MySubjectLpSectionBinding;
import app.databinding2.NoInternetViewBinding;
import app.databinding2.FragmentLateSubmissionBindingImpl;
import app.databinding2.NotificationItemBinding;
import app.databinding2.NumberPickerDialogBinding;
import app.databinding2.ObjectiveItemBindingImpl;
import app.databinding2.ObtainedMarksBinding;
import app.databinding2.BottomSheetDialogViewLpsMarksBinding;
import app.databinding2.FragmentStudentSubjectWiseAttendanceBinding;
import app.databinding2.ViewPaginationLoaderBindingImpl;
import app.databinding2.ParameterListBinding;
import app.databinding2.ParameterScoreItemBinding;
import app.databinding2.ActivityHtmlViewerBinding;
import app.databinding2.FragmentOverallParameterWisePerformanceBinding;
import app.databinding2.FragmentWeeklyParameterWisePerformanceBinding;
import app.databinding2.FragmentExternalMentorFeedbackQuestionBinding;
import app.databinding2.FragmentLateSubmissionPagerBindingImpl;
import app.databinding2.ActivityFacultyProfileBinding;
import app.databinding2.PersonalDetailsFormBindingImpl;
import app.databinding2.ActivityPinViewBinding;
import app.databinding2.ActivityUserSelectionBindingImpl;
import app.databinding2.NavHeaderMainBindingImpl;
import app.databinding2.ProgressLoaderBinding;
import app.databinding2.ProjectAddFormBindingImpl;
import app.databinding2.PublicationCardBinding;
import app.databinding2.CardAddConferencePublicationBindingImpl;
import app.databinding2.CardAddJournalPublicationBindingImpl;
import app.databinding2.ChildFeedbackParameterBinding;
import app.databinding2.RatingScoreItemBinding;
import app.databinding2.RatingViewBinding;
import app.databinding2.FragmentTimeTableBindingImpl;
import app.databinding2.FragmentFacultyInternListBinding;
import app.databinding2.FragmentNotificationBinding;
import app.databinding2.FragmentTimeTablePagerBindingImpl;
import app.databinding2.RecyclerViewHorizontalBinding;
import app.databinding2.FragmentFacultyEducationsBinding;
import app.databinding2.RefreshableListBindingImpl;
import app.databinding2.BottomSheetExemptionDialogBinding;
import app.databinding2.RelevanceTopicBinding;
import app.databinding2.FragmentWrittenSubmissionEvaluationBinding;
import app.databinding2.BottomSheetAddFacultyExperiencesBindingImpl;
import app.databinding2.BottomSheetFacultyFeedbackDetailsBinding;
import app.databinding2.SectionItemBinding;
import app.databinding2.BottomSheetRelevanceTopicBinding;
import app.databinding2.CardSingleFacultyDateWiseAttendanceBinding;
import app.databinding2.ContentViewAttendanceBinding;
import app.databinding2.CardStudentSessionWiseAttendanceBindingImpl;
import app.databinding2.SessionAttendanceItemBindingImpl;
import app.databinding2.FragmentEvaluationLpDetailsBinding;
import app.databinding2.ContentAddViewTopicBottomSheetBinding;
import app.databinding2.SettingsActivityBinding;
import app.databinding2.CustomTabViewratingBinding;
import app.databinding2.CardNotificationDateBindingImpl;
import app.databinding2.SingleTextCardBinding;
import app.databinding2.CardSingleDateHeaderBinding;
import app.databinding2.SortOptionsBinding;
import app.databinding2.FragmentFacultyPublicationsBinding;
import app.databinding2.SpecializationListBinding;
import app.databinding2.ScpsSectionBinding;
import app.databinding2.StepItemBinding;
import app.databinding2.StudentAllocationBinding;
import app.databinding2.CardSingleStudentViewBinding;
import app.databinding2.ActivityStudentHistoryBindingImpl;
import app.databinding2.CardViewAttendanceBinding;
import app.databinding2.CardEvaluationStudentGroupViewBinding;
import app.databinding2.CardSessionHistoryBinding;
import app.databinding2.StudentItemBinding;
import app.databinding2.CardLeaveDetailsBinding;
import app.databinding2.ViewLeaveDetailsHeaderBinding;
import app.databinding2.CardSingleLeaveApplicantBinding;
import app.databinding2.StudentLpCardBinding;
import app.databinding2.CardRateClassParticipantBindingImpl;
import app.databinding2.ActivitySessionWiseAttendanceBindingImpl;
import app.databinding2.CardSingleSubjectAttendanceViewBinding;
import app.databinding2.SubjectPerformanceBinding;
import app.databinding2.CardSingleSubjectSectionsFeedbackPerformanceBindingImpl;
import app.databinding2.SubjectTabsBinding;
import app.databinding2.SubmissionBinding;
import app.databinding2.SubmitFileItemBinding;
import app.databinding2.FragmentFeedbackQuestionBinding;
import app.databinding2.TaskItemBinding;
import app.databinding2.FragmentFacultyTeachingExperienceBinding;
import app.databinding2.ViewAutoCompleteDropdownBindingImpl;
import app.databinding2.ContentAttendanceBindingImpl;
import app.databinding2.TimeTableBinding;
import app.databinding2.ViewClassParticipantBindingImpl;
import app.databinding2.FragmentFacultyDashbaordTimeTableBinding;
import app.databinding2.CardSingleTimeTableSessionBinding;
import app.databinding2.CardDateWiseAttendanceBindingImpl;
import app.databinding2.ViewFeedbackFacultyDetailsCardBinding;
import app.databinding2.TopicFeedbackBinding;
import app.databinding2.ActivityFacultyViewTopicFeedbackBindingImpl;
import app.databinding2.CardAddViewTopicListBottomSheetBinding;
import app.databinding2.ActivityLpCreationBinding;
import app.databinding2.CardFacultyViewTopicFeedbackInNumberBinding;
import app.databinding2.UpcomingTimeTableBinding;
import app.databinding2.UpdateAppBinding;
import app.databinding2.ActivityCampusConfigurationBindingImpl;
import app.databinding2.BottomSheetWeeklyInternshipFeedbackBindingImpl;
import app.databinding2.WeeksLayoutBindingImpl;

import in.privevex.management.BR;
import in.privevex.management.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
/**
 * Holds no instance state, so every instance answers alike from the static tables. For a layout it
 * does not own, getDataBinder returns null and getLayoutId returns 0 rather than failing, and the
 * data binding library can then ask the mappers listed by collectDependencies. Adding a layout
 * takes four matching edits: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the
 * switch for its block, and an sKeys entry whose key is the same string that case compares the tag
 * against.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any value not above 0 as an unknown layout. The ids follow the alphabetical order of
   * the layout names. Inserting a layout in the middle therefore shifts every later number by one,
   * and it can push a layout from one block of 50 into the next, which changes the switch that
   * must hold its case.
   */
  private static final int LAYOUT_ACTIVITYAPPINFO = 1;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 2;

  private static final int LAYOUT_ACTIVITYCAMPUSCONFIGURATION = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCLASSPARTICIPANT = 6;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 7;

  private static final int LAYOUT_ACTIVITYDATEWISEATTENDANCE = 8;

  private static final int LAYOUT_ACTIVITYEVALUATIONSTUDENTLIST = 9;

  private static final int LAYOUT_ACTIVITYEXTERNALMENTORWEEKLYFEEDBACKINTERNSHIP = 10;

  private static final int LAYOUT_ACTIVITYFACULTYCREATEFEEDBACK = 11;

  /**
   * The constant keeps the resource's own spelling, "detaills". The R.layout field, the tag string
   * "layout/activity_faculty_intern_detaills_0", the sKeys key and the binding class all share
   * that spelling, so renaming the layout file means changing all of them together.
   */
  private static final int LAYOUT_ACTIVITYFACULTYINTERNDETAILLS = 12;

  private static final int LAYOUT_ACTIVITYFACULTYLEAVEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYFACULTYMANAGEALLOCATEDLPS = 14;

  private static final int LAYOUT_ACTIVITYFACULTYPROFILE = 15;

  private static final int LAYOUT_ACTIVITYFACULTYPROFILEPERSONALDETAILS = 16;

  private static final int LAYOUT_ACTIVITYFACULTYSESSIONPLAN = 17;

  private static final int LAYOUT_ACTIVITYFACULTYSTUDENTLEAVEHISTORY = 18;

  private static final int LAYOUT_ACTIVITYFACULTYTOPICFEEDBACK = 19;

  private static final int LAYOUT_ACTIVITYFACULTYVIEWCREATEDLPS = 20;

  private static final int LAYOUT_ACTIVITYFACULTYVIEWFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYFACULTYVIEWREMARK = 22;

  private static final int LAYOUT_ACTIVITYFACULTYVIEWTOPICFEEDBACK = 23;

  private static final int LAYOUT_ACTIVITYFEEDBACKPARAMETER = 24;

  private static final int LAYOUT_ACTIVITYFILEVIEWER = 25;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYHTMLVIEWER = 27;

  private static final int LAYOUT_ACTIVITYIMAGECROPPING = 28;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 29;

  private static final int LAYOUT_ACTIVITYLATESUBMISSIONDETAIL = 30;

  private static final int LAYOUT_ACTIVITYLATESUBMISSIONREQUESTAPPROVAL = 31;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 32;

  private static final int LAYOUT_ACTIVITYLOGIN = 33;

  private static final int LAYOUT_ACTIVITYLPCREATION = 34;

  private static final int LAYOUT_ACTIVITYLPFILTER = 35;

  private static final int LAYOUT_ACTIVITYLPSALLOCATION = 36;

  private static final int LAYOUT_ACTIVITYMYLOGBOOK = 37;

  private static final int LAYOUT_ACTIVITYPINVIEW = 38;

  private static final int LAYOUT_ACTIVITYSELECTSTUDENT = 39;

  private static final int LAYOUT_ACTIVITYSESSIONWISEATTENDANCE = 40;

  private static final int LAYOUT_ACTIVITYSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYSTUDENTEVALUATION = 42;

  private static final int LAYOUT_ACTIVITYSTUDENTGIVEFEEDBACK = 43;

  private static final int LAYOUT_ACTIVITYSTUDENTHISTORY = 44;

  private static final int LAYOUT_ACTIVITYSTUDENTSESSIONFEEDBACK = 45;

  private static final int LAYOUT_ACTIVITYUSERSELECTION = 46;

  private static final int LAYOUT_ACTIVITYVIEWFACULTYLPS = 47;

  private static final int LAYOUT_APPBARDASHBOARD = 48;

  private static final int LAYOUT_APPBARLAYOUT = 49;

  /**
   * Last id of block 0: (50 - 1) / 50 = 0, so its case sits in getDataBinder's first inline
   * switch.
   */
  private static final int LAYOUT_BOTTOMSHEETADDFACULTYEXPERIENCES = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1, so its case must be in the second inline switch. If
   * the case were in the first switch it would never be reached, and getDataBinder would return
   * null for this layout.
   */
  private static final int LAYOUT_BOTTOMSHEETADDFACULTYPROFILEDETAILS = 51;

  private static final int LAYOUT_BOTTOMSHEETALERT = 52;

  private static final int LAYOUT_BOTTOMSHEETDIALOGVIEWLPSMARKS = 53;

  private static final int LAYOUT_BOTTOMSHEETEVALUATIONMARKS = 54;

  private static final int LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTFILTERS = 55;

  private static final int LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTSORT = 56;

  private static final int LAYOUT_BOTTOMSHEETEXEMPTIONDIALOG = 57;

  private static final int LAYOUT_BOTTOMSHEETFACULTYFEEDBACKDETAILS = 58;

  private static final int LAYOUT_BOTTOMSHEETFACULTYFEEDBACKFILTER = 59;

  private static final int LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONFILTER = 60;

  private static final int LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONSORT = 61;

  private static final int LAYOUT_BOTTOMSHEETGRIEVANCESFILTER = 62;

  private static final int LAYOUT_BOTTOMSHEETLEAVEHISTORY = 63;

  private static final int LAYOUT_BOTTOMSHEETRELEVANCETOPIC = 64;

  private static final int LAYOUT_BOTTOMSHEETSTUDENTFEEDBACKFILTER = 65;

  private static final int LAYOUT_BOTTOMSHEETWEEKLYINTERNSHIPFEEDBACK = 66;

  private static final int LAYOUT_CALENDARDIALOGLAYOUT = 67;

  private static final int LAYOUT_CARDADDAREAOFSPECIALIZATION = 68;

  private static final int LAYOUT_CARDADDBOOKPUBLICATION = 69;

  private static final int LAYOUT_CARDADDCONFERENCEPUBLICATION = 70;

  private static final int LAYOUT_CARDADDEDITFACULTYEXPERIENCE = 71;

  private static final int LAYOUT_CARDADDFACULTYEDUCATIONALDETAILS = 72;

  private static final int LAYOUT_CARDADDJOURNALPUBLICATION = 73;

  private static final int LAYOUT_CARDADDMARKSEVALUATIONLP = 74;

  private static final int LAYOUT_CARDADDPROJECTPUBLICATION = 75;

  private static final int LAYOUT_CARDADDSEMINARPUBLICATION = 76;

  private static final int LAYOUT_CARDADDVIEWTOPICLISTBOTTOMSHEET = 77;

  private static final int LAYOUT_CARDALLOCATEDLPS = 78;

  private static final int LAYOUT_CARDCREATEEVALUATIONLP = 79;

  private static final int LAYOUT_CARDDASHBOARDLATESTEVENTS = 80;

  private static final int LAYOUT_CARDDATEWISEATTENDANCE = 81;

  private static final int LAYOUT_CARDEVALUATIONMARKS = 82;

  private static final int LAYOUT_CARDEVALUATIONSTUDENTGROUPVIEW = 83;

  private static final int LAYOUT_CARDEVALUATIONSTUDENTVIEW = 84;

  private static final int LAYOUT_CARDFACULTYADDFEEDBACKQUESTION = 85;

  private static final int LAYOUT_CARDFACULTYDASHBOARDDEVIATION = 86;

  private static final int LAYOUT_CARDFACULTYLATESUBMISSION = 87;

  private static final int LAYOUT_CARDFACULTYLEAVEMANAGEMENTHISTORY = 88;

  private static final int LAYOUT_CARDFACULTYVIEWREMARK = 89;

  private static final int LAYOUT_CARDFACULTYVIEWTOPICFEEDBACKINNUMBER = 90;

  private static final int LAYOUT_CARDHORIZONTALSECTIONLIST = 91;

  private static final int LAYOUT_CARDHORIZONTALSINGLE = 92;

  private static final int LAYOUT_CARDHORIZONTALSINGLEEDITTEXT = 93;

  private static final int LAYOUT_CARDINTERNSHIPLEARNING = 94;

  private static final int LAYOUT_CARDLATESUBMISSION = 95;

  private static final int LAYOUT_CARDLATESUBMISSIONGROUP = 96;

  private static final int LAYOUT_CARDLATESUBMISSIONREQUESTAPPROVAL = 97;

  private static final int LAYOUT_CARDLEARNINGPARAMETERMYSUBJECTSECTION = 98;

  private static final int LAYOUT_CARDLEARNINGPARAMETERSTUDENTGROUP = 99;

  /**
   * Last id of block 1: (100 - 1) / 50 = 1. The next id opens the range handled by bindGroupTwo.
   */
  private static final int LAYOUT_CARDLEAVEDETAILS = 100;

  /**
   * (101 - 1) / 50 = 2, so this id and every id up to 150 are bound in bindGroupTwo.
   */
  private static final int LAYOUT_CARDLEAVESUBJECTDATESSUMMERY = 101;

  private static final int LAYOUT_CARDLPALLOCATIONFACULTY = 102;

  private static final int LAYOUT_CARDMESSAGERECEIVED = 103;

  private static final int LAYOUT_CARDMESSAGESENT = 104;

  private static final int LAYOUT_CARDMYSUBJECTLP = 105;

  private static final int LAYOUT_CARDNOTIFICATIONDATE = 106;

  private static final int LAYOUT_CARDNOTIFICATIONMESSAGE = 107;

  private static final int LAYOUT_CARDRATECLASSPARTICIPANT = 108;

  private static final int LAYOUT_CARDRELEVANCETOPIC = 109;

  private static final int LAYOUT_CARDSESSIONHISTORY = 110;

  private static final int LAYOUT_CARDSHOWSELECTEDFILEHORIZONTAL = 111;

  private static final int LAYOUT_CARDSINGLEDATEHEADER = 112;

  private static final int LAYOUT_CARDSINGLEFACULTYDATEWISEATTENDANCE = 113;

  private static final int LAYOUT_CARDSINGLEFACULTYSESSIONPLANTOPIC = 114;

  private static final int LAYOUT_CARDSINGLEFACULTYSESSIONWISEATTENDANCE = 115;

  private static final int LAYOUT_CARDSINGLELEAVEAPPLICANT = 116;

  private static final int LAYOUT_CARDSINGLELPSVIEWOBTAINEDMARKS = 117;

  private static final int LAYOUT_CARDSINGLEMENTEEATTENDANCE = 118;

  private static final int LAYOUT_CARDSINGLESTUDENTVIEW = 119;

  private static final int LAYOUT_CARDSINGLESUBJECTATTENDANCEVIEW = 120;

  private static final int LAYOUT_CARDSINGLESUBJECTFEEDBACKPERFORMANCE = 121;

  private static final int LAYOUT_CARDSINGLESUBJECTSECTIONSFEEDBACKPERFORMANCE = 122;

  private static final int LAYOUT_CARDSINGLETIMETABLESESSION = 123;

  private static final int LAYOUT_CARDSINGLEVIEWFACULTYLPS = 124;

  private static final int LAYOUT_CARDSTUDENTINTERNSHIPTASKDETAIL = 125;

  private static final int LAYOUT_CARDSTUDENTLPALLOCATION = 126;

  private static final int LAYOUT_CARDSTUDENTLPEVALUATION = 127;

  private static final int LAYOUT_CARDSTUDENTLPSUBMISSIONIMAGE = 128;

  private static final int LAYOUT_CARDSTUDENTSELECT = 129;

  private static final int LAYOUT_CARDSTUDENTSESSIONWISEATTENDANCE = 130;

  private static final int LAYOUT_CARDTEXTEDITOR = 131;

  private static final int LAYOUT_CARDVIEWAREAOFSPECIALIZATION = 132;

  private static final int LAYOUT_CARDVIEWATTENDANCE = 133;

  private static final int LAYOUT_CARDVIEWAVERAGEPARAMETERWISESCOREITEM = 134;

  private static final int LAYOUT_CARDVIEWFACULTYEDUCATIONDETAILS = 135;

  private static final int LAYOUT_CARDVIEWFACULTYEXPERIENCE = 136;

  private static final int LAYOUT_CARDVIEWFACULTYPUBLICATIONS = 137;

  private static final int LAYOUT_CARDVIEWGRIEVANCES = 138;

  private static final int LAYOUT_CARDVIEWRESPONDENTGRIEVANCES = 139;

  private static final int LAYOUT_CARDVIEWSELECTEDLPALLOCATEDSTUDENT = 140;

  private static final int LAYOUT_CARDVIEWADDOBJECTIVE = 141;

  private static final int LAYOUT_CHILDFEEDBACKPARAMETER = 142;

  private static final int LAYOUT_CONTENTADDVIEWTOPICBOTTOMSHEET = 143;

  private static final int LAYOUT_CONTENTATTENDANCE = 144;

  private static final int LAYOUT_CONTENTDASHBOARD = 145;

  private static final int LAYOUT_CONTENTFACULTYDASHBOARDCHART = 146;

  private static final int LAYOUT_CONTENTFACULTYDEVIATION = 147;

  private static final int LAYOUT_CONTENTFACULTYLP = 148;

  private static final int LAYOUT_CONTENTVIEWATTENDANCE = 149;

  /**
   * Last id handled by bindGroupTwo: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_CUSTOMDATETABVIEW = 150;

  /**
   * (151 - 1) / 50 = 3, so ids 151 to 200 go to bindGroupThree.
   */
  private static final int LAYOUT_CUSTOMDIALOGLAYOUT = 151;

  private static final int LAYOUT_CUSTOMSNACKBARLAYOUT = 152;

  private static final int LAYOUT_CUSTOMTABVIEWRATING = 153;

  private static final int LAYOUT_DATERANGEPICKER = 154;

  private static final int LAYOUT_DIALOGADDDESIGNATION = 155;

  private static final int LAYOUT_DIALOGEXEMPTION = 156;

  private static final int LAYOUT_DIALOGLATEATTENDANCE = 157;

  private static final int LAYOUT_DIALOGLOADING = 158;

  private static final int LAYOUT_DIALOGLOADINGVERTICAL = 159;

  private static final int LAYOUT_DIALOGOTHEREXEMPTION = 160;

  private static final int LAYOUT_FACULTYLATESUBMISSIONFILTERSBOTTOMSHEET = 161;

  private static final int LAYOUT_FEEDBACKCHILDLIST = 162;

  private static final int LAYOUT_FILELAYOUTPROFILEFACULTY = 163;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETINAPPUPDATE = 164;

  private static final int LAYOUT_FRAGMENTCHANGEYOURPASSWORD = 165;

  private static final int LAYOUT_FRAGMENTDASHBOARDPAGER = 166;

  private static final int LAYOUT_FRAGMENTEVALUATIONLPDETAILS = 167;

  private static final int LAYOUT_FRAGMENTEVALUATIONSUBMISSIONDETAILS = 168;

  private static final int LAYOUT_FRAGMENTEXTERNALMENTORFEEDBACKQUESTION = 169;

  private static final int LAYOUT_FRAGMENTFACULTYAREAOFSPECIALIZATION = 170;

  private static final int LAYOUT_FRAGMENTFACULTYCORPORATEEXPERIENCE = 171;

  /**
   * Searches must use the spelling "dashbaord". The layout name, the tag string, the R field and
   * the binding class FragmentFacultyDashbaordTimeTableBinding all share it.
   */
  private static final int LAYOUT_FRAGMENTFACULTYDASHBAORDTIMETABLE = 172;

  private static final int LAYOUT_FRAGMENTFACULTYEDUCATIONS = 173;

  private static final int LAYOUT_FRAGMENTFACULTYEVALUATION = 174;

  private static final int LAYOUT_FRAGMENTFACULTYHOME = 175;

  private static final int LAYOUT_FRAGMENTFACULTYINTERNLIST = 176;

  private static final int LAYOUT_FRAGMENTFACULTYLEAVEHISTORY = 177;

  private static final int LAYOUT_FRAGMENTFACULTYLEAVEMANAGEMENT = 178;

  private static final int LAYOUT_FRAGMENTFACULTYPUBLICATIONS = 179;

  private static final int LAYOUT_FRAGMENTFACULTYRATING = 180;

  private static final int LAYOUT_FRAGMENTFACULTYRATINGLAYOUT = 181;

  private static final int LAYOUT_FRAGMENTFACULTYTEACHINGEXPERIENCE = 182;

  private static final int LAYOUT_FRAGMENTFEEDBACKQUESTION = 183;

  private static final int LAYOUT_FRAGMENTFILESSUBMISSIONEVALUATION = 184;

  private static final int LAYOUT_FRAGMENTLATESUBMISSION = 185;

  private static final int LAYOUT_FRAGMENTLATESUBMISSIONPAGER = 186;

  private static final int LAYOUT_FRAGMENTLPSCPSALLOCATION = 187;

  private static final int LAYOUT_FRAGMENTLPSTUDENTSALLOCATION = 188;

  private static final int LAYOUT_FRAGMENTLPTIMINGSALLOCATION = 189;

  private static final int LAYOUT_FRAGMENTMONTHCALENDAR = 190;

  private static final int LAYOUT_FRAGMENTMYMENTEES = 191;

  private static final int LAYOUT_FRAGMENTMYSUBJECTDETAILED = 192;

  private static final int LAYOUT_FRAGMENTMYSUBJECTS = 193;

  private static final int LAYOUT_FRAGMENTMYSUBJECTATTENDANCE = 194;

  private static final int LAYOUT_FRAGMENTNEWTIMETABLE = 195;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 196;

  private static final int LAYOUT_FRAGMENTOVERALLPARAMETERWISEPERFORMANCE = 197;

  private static final int LAYOUT_FRAGMENTPARAMETERWISEOVERALLSESSION = 198;

  private static final int LAYOUT_FRAGMENTPENDINGLEAVEAPPLICATIONS = 199;

  /**
   * Last id of bindGroupThree: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTRESPONDERGRIEVANCE = 200;

  /**
   * (201 - 1) / 50 = 4, so ids 201 to 250 are bound in bindGroupFour.
   */
  private static final int LAYOUT_FRAGMENTSETLPDETAILS = 201;

  /**
   * The layout, its tag and its R field are spelled "paramaters", but the binding they yield is
   * EvaluationParametersBinding. A search by the class name therefore does not find the layout
   * name, and the reverse is also true.
   */
  private static final int LAYOUT_FRAGMENTSETLPEVALUATIONPARAMATERS = 202;

  private static final int LAYOUT_FRAGMENTSETLPHOTPOINTS = 203;

  private static final int LAYOUT_FRAGMENTSETLPSUBMISSIONDETAILS = 204;

  private static final int LAYOUT_FRAGMENTSTUDENTINTERNSHIP = 205;

  private static final int LAYOUT_FRAGMENTSTUDENTSUBJECTWISEATTENDANCE = 206;

  private static final int LAYOUT_FRAGMENTSUBMISSIONLINK = 207;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 208;

  private static final int LAYOUT_FRAGMENTTIMETABLEPAGER = 209;

  private static final int LAYOUT_FRAGMENTWEEKLOG = 210;

  private static final int LAYOUT_FRAGMENTWEEKLYINTERNSHIPFEEDBACKPAGER = 211;

  private static final int LAYOUT_FRAGMENTWEEKLYPARAMETERWISEPERFORMANCE = 212;

  private static final int LAYOUT_FRAGMENTWRITTENSUBMISSIONEVALUATION = 213;

  private static final int LAYOUT_ITEMLEGEND = 214;

  private static final int LAYOUT_LATESUBMISSIONDATETIMEALLOCATIONBOTTOMSHEET = 215;

  private static final int LAYOUT_LAYOUTSESSIONFEEDBACKPARAMETERRATING = 216;

  private static final int LAYOUT_LPALLOCATIONPROCESSDIALOG = 217;

  private static final int LAYOUT_LPFILTERCHILD = 218;

  private static final int LAYOUT_LPSORTBOTTOMSHEETDIALOG = 219;

  private static final int LAYOUT_MONTHDAY = 220;

  private static final int LAYOUT_NAVHEADERMAIN = 221;

  private static final int LAYOUT_NUMBERPICKERDIALOG = 222;

  private static final int LAYOUT_OVERALLTOPICFEEDBACKFILTER = 223;

  private static final int LAYOUT_PENDINGLEAVEGRIDHEADER = 224;

  private static final int LAYOUT_RECYCLERVIEW = 225;

  private static final int LAYOUT_RECYCLERVIEWHORIZONTAL = 226;

  private static final int LAYOUT_ROWAPPROVALSLIST = 227;

  private static final int LAYOUT_ROWEXEMPTION = 228;

  private static final int LAYOUT_ROWFACULTYLPTOPICRELEVANCE = 229;

  private static final int LAYOUT_ROWINTERNSHIPPARAMETER = 230;

  private static final int LAYOUT_ROWMENTORINTERNLIST = 231;

  private static final int LAYOUT_ROWWEEKLYINTERNSHIPFEEDBACKPARAMETER = 232;

  private static final int LAYOUT_SELECTEDLPALLOCATIONSTUDENTBOTTOMSHEET = 233;

  private static final int LAYOUT_SHOWCASECUSTOM = 234;

  /**
   * The spellings "intership" and "dailog" run through the layout name, the tag string, the sKeys
   * key and StudentIntershipTaskDetailDailogBindingImpl. A search with any other spelling misses
   * all of them.
   */
  private static final int LAYOUT_STUDENTINTERSHIPTASKDETAILDAILOG = 235;

  private static final int LAYOUT_UPCOMINGTIMETABLELAYOUT = 236;

  private static final int LAYOUT_VIEWAUTOCOMPLETEDROPDOWN = 237;

  private static final int LAYOUT_VIEWCLASSPARTICIPANT = 238;

  private static final int LAYOUT_VIEWCOURSECOMPLETION = 239;

  private static final int LAYOUT_VIEWEMPTY = 240;

  private static final int LAYOUT_VIEWFEEDBACKFACULTYDETAILSCARD = 241;

  private static final int LAYOUT_VIEWINTERNSHIPMENTORREMARK = 242;

  private static final int LAYOUT_VIEWINTERNSHIPWEEKLYFEEDBACKCHARTS = 243;

  private static final int LAYOUT_VIEWLEAVEDETAILSHEADER = 244;

  private static final int LAYOUT_VIEWLOGBOOKCOLLAPSINGHEADER = 245;

  private static final int LAYOUT_VIEWMYSUBJECTLPSECTIONDIALOG = 246;

  private static final int LAYOUT_VIEWNOEVALUATIONPARAMETERS = 247;

  private static final int LAYOUT_VIEWNOINTERNET = 248;

  private static final int LAYOUT_VIEWPAGINATIONLOADER = 249;

  /**
   * Last id of bindGroupFour: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWSTEPVIEW = 250;

  /**
   * (251 - 1) / 50 = 5, so the last block, bindGroupFive, holds only ids 251 to 255.
   */
  private static final int LAYOUT_VIEWSTUDENTGROUPLPSDIALOG = 251;

  private static final int LAYOUT_VIEWSUBJECTCLASSPARTICIPANT = 252;

  private static final int LAYOUT_VIEWTASKDETAILBOTTOMSHEET = 253;

  private static final int LAYOUT_VIEWWEEKFEEDBACKBOTTOMSHEET = 254;

  /**
   * Highest local id. Ids up to 300 would still compute groupIndex 5 and reach bindGroupFive. Id
   * 301 gives (301 - 1) / 50 = 6, which has no branch in getDataBinder, so it would fall through
   * to return null until a branch is added.
   */
  private static final int LAYOUT_ZIPIMAGEBOTTOMSHEET = 255;

  /**
   * Keyed by R.layout id, with the local id as value. The static block below fills it when this
   * class initializes, so it is complete before any getDataBinder call can read it. It is sized
   * for the 255 entries that block puts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  static {
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search. What matters is that each resource appears once and is paired
    // with the constant of its own case. If a resource were paired with another layout's constant,
    // its views would reach that other case, and the tag comparison there would throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_configuration, LAYOUT_ACTIVITYCAMPUSCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_participant, LAYOUT_ACTIVITYCLASSPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_wise_attendance, LAYOUT_ACTIVITYDATEWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation_student_list, LAYOUT_ACTIVITYEVALUATIONSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_mentor_weekly_feedback_internship, LAYOUT_ACTIVITYEXTERNALMENTORWEEKLYFEEDBACKINTERNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_create_feedback, LAYOUT_ACTIVITYFACULTYCREATEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_intern_detaills, LAYOUT_ACTIVITYFACULTYINTERNDETAILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_leave_details, LAYOUT_ACTIVITYFACULTYLEAVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_manage_allocated_lps, LAYOUT_ACTIVITYFACULTYMANAGEALLOCATEDLPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_profile, LAYOUT_ACTIVITYFACULTYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_profile_personal_details, LAYOUT_ACTIVITYFACULTYPROFILEPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_session_plan, LAYOUT_ACTIVITYFACULTYSESSIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_student_leave_history, LAYOUT_ACTIVITYFACULTYSTUDENTLEAVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_topic_feedback, LAYOUT_ACTIVITYFACULTYTOPICFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_view_created_lps, LAYOUT_ACTIVITYFACULTYVIEWCREATEDLPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_view_feedback, LAYOUT_ACTIVITYFACULTYVIEWFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_view_remark, LAYOUT_ACTIVITYFACULTYVIEWREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faculty_view_topic_feedback, LAYOUT_ACTIVITYFACULTYVIEWTOPICFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_parameter, LAYOUT_ACTIVITYFEEDBACKPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_viewer, LAYOUT_ACTIVITYFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_viewer, LAYOUT_ACTIVITYHTMLVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_cropping, LAYOUT_ACTIVITYIMAGECROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_late_submission_detail, LAYOUT_ACTIVITYLATESUBMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_late_submission_request_approval, LAYOUT_ACTIVITYLATESUBMISSIONREQUESTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lp_creation, LAYOUT_ACTIVITYLPCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lp_filter, LAYOUT_ACTIVITYLPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lps_allocation, LAYOUT_ACTIVITYLPSALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_log_book, LAYOUT_ACTIVITYMYLOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_view, LAYOUT_ACTIVITYPINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_student, LAYOUT_ACTIVITYSELECTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_wise_attendance, LAYOUT_ACTIVITYSESSIONWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_evaluation, LAYOUT_ACTIVITYSTUDENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_give_feed_back, LAYOUT_ACTIVITYSTUDENTGIVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_history, LAYOUT_ACTIVITYSTUDENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_session_feedback, LAYOUT_ACTIVITYSTUDENTSESSIONFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_selection, LAYOUT_ACTIVITYUSERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_faculty_lps, LAYOUT_ACTIVITYVIEWFACULTYLPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_dashboard, LAYOUT_APPBARDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_layout, LAYOUT_APPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_faculty_experiences, LAYOUT_BOTTOMSHEETADDFACULTYEXPERIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_faculty_profile_details, LAYOUT_BOTTOMSHEETADDFACULTYPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_view_lps_marks, LAYOUT_BOTTOMSHEETDIALOGVIEWLPSMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_evaluation_marks, LAYOUT_BOTTOMSHEETEVALUATIONMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_evaluation_student_list_filters, LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_evaluation_student_list_sort, LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_exemption_dialog, LAYOUT_BOTTOMSHEETEXEMPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_faculty_feedback_details, LAYOUT_BOTTOMSHEETFACULTYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_faculty_feedback_filter, LAYOUT_BOTTOMSHEETFACULTYFEEDBACKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_faculty_lp_evaluation_filter, LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_faculty_lp_evaluation_sort, LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_grievances_filter, LAYOUT_BOTTOMSHEETGRIEVANCESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_leave_history, LAYOUT_BOTTOMSHEETLEAVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_relevance_topic, LAYOUT_BOTTOMSHEETRELEVANCETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_student_feedback_filter, LAYOUT_BOTTOMSHEETSTUDENTFEEDBACKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_weekly_internship_feedback, LAYOUT_BOTTOMSHEETWEEKLYINTERNSHIPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_dialog_layout, LAYOUT_CALENDARDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_area_of_specialization, LAYOUT_CARDADDAREAOFSPECIALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_book_publication, LAYOUT_CARDADDBOOKPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_conference_publication, LAYOUT_CARDADDCONFERENCEPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_edit_faculty_experience, LAYOUT_CARDADDEDITFACULTYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_faculty_educational_details, LAYOUT_CARDADDFACULTYEDUCATIONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_journal_publication, LAYOUT_CARDADDJOURNALPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_marks_evaluation_lp, LAYOUT_CARDADDMARKSEVALUATIONLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_project_publication, LAYOUT_CARDADDPROJECTPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_seminar_publication, LAYOUT_CARDADDSEMINARPUBLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_add_view_topic_list_bottom_sheet, LAYOUT_CARDADDVIEWTOPICLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_allocated_lps, LAYOUT_CARDALLOCATEDLPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_create_evaluation_lp, LAYOUT_CARDCREATEEVALUATIONLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dashboard_latest_events, LAYOUT_CARDDASHBOARDLATESTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_date_wise_attendance, LAYOUT_CARDDATEWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_evaluation_marks, LAYOUT_CARDEVALUATIONMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_evaluation_student_group_view, LAYOUT_CARDEVALUATIONSTUDENTGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_evaluation_student_view, LAYOUT_CARDEVALUATIONSTUDENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_faculty_add_feedback_question, LAYOUT_CARDFACULTYADDFEEDBACKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_faculty_dashboard_deviation, LAYOUT_CARDFACULTYDASHBOARDDEVIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_faculty_late_submission, LAYOUT_CARDFACULTYLATESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_faculty_leave_management_history, LAYOUT_CARDFACULTYLEAVEMANAGEMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_faculty_view_remark, LAYOUT_CARDFACULTYVIEWREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_faculty_view_topic_feedback_in_number, LAYOUT_CARDFACULTYVIEWTOPICFEEDBACKINNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_horizontal_sectionlist, LAYOUT_CARDHORIZONTALSECTIONLIST);
    // card_horizontal_single (92) and card_horizontal_single_edittext (93) are separate resources
    // with separate ids. One name extending the other has no effect here, because both lookups and
    // the case checks use whole keys and whole strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_horizontal_single, LAYOUT_CARDHORIZONTALSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_horizontal_single_edittext, LAYOUT_CARDHORIZONTALSINGLEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_internship_learning, LAYOUT_CARDINTERNSHIPLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_late_submission, LAYOUT_CARDLATESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_late_submission_group, LAYOUT_CARDLATESUBMISSIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_late_submission_request_approval, LAYOUT_CARDLATESUBMISSIONREQUESTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_learning_parameter_mysubject_section, LAYOUT_CARDLEARNINGPARAMETERMYSUBJECTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_learning_parameter_student_group, LAYOUT_CARDLEARNINGPARAMETERSTUDENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_leave_details, LAYOUT_CARDLEAVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_leave_subject_dates_summery, LAYOUT_CARDLEAVESUBJECTDATESSUMMERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_lp_allocation_faculty, LAYOUT_CARDLPALLOCATIONFACULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_message_received, LAYOUT_CARDMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_message_sent, LAYOUT_CARDMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_mysubject_lp, LAYOUT_CARDMYSUBJECTLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_notification_date, LAYOUT_CARDNOTIFICATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_notification_message, LAYOUT_CARDNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_rate_class_participant, LAYOUT_CARDRATECLASSPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_relevance_topic, LAYOUT_CARDRELEVANCETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_session_history, LAYOUT_CARDSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_show_selected_file_horizontal, LAYOUT_CARDSHOWSELECTEDFILEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_date_header, LAYOUT_CARDSINGLEDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_faculty_date_wise_attendance, LAYOUT_CARDSINGLEFACULTYDATEWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_faculty_session_plan_topic, LAYOUT_CARDSINGLEFACULTYSESSIONPLANTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_faculty_session_wise_attendance, LAYOUT_CARDSINGLEFACULTYSESSIONWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_leave_applicant, LAYOUT_CARDSINGLELEAVEAPPLICANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_lps_view_obtained_marks, LAYOUT_CARDSINGLELPSVIEWOBTAINEDMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_mentee_attendance, LAYOUT_CARDSINGLEMENTEEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_student_view, LAYOUT_CARDSINGLESTUDENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_subject_attendance_view, LAYOUT_CARDSINGLESUBJECTATTENDANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_subject_feedback_performance, LAYOUT_CARDSINGLESUBJECTFEEDBACKPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_subject_sections_feedback_performance, LAYOUT_CARDSINGLESUBJECTSECTIONSFEEDBACKPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_time_table_session, LAYOUT_CARDSINGLETIMETABLESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_single_view_faculty_lps, LAYOUT_CARDSINGLEVIEWFACULTYLPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_student_internship_task_detail, LAYOUT_CARDSTUDENTINTERNSHIPTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_student_lp_allocation, LAYOUT_CARDSTUDENTLPALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_student_lp_evaluation, LAYOUT_CARDSTUDENTLPEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_student_lp_submission_image, LAYOUT_CARDSTUDENTLPSUBMISSIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_student_select, LAYOUT_CARDSTUDENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_student_session_wise_attendance, LAYOUT_CARDSTUDENTSESSIONWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_text_editor, LAYOUT_CARDTEXTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_area_of_specialization, LAYOUT_CARDVIEWAREAOFSPECIALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_attendance, LAYOUT_CARDVIEWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_average_parameter_wise_score_item, LAYOUT_CARDVIEWAVERAGEPARAMETERWISESCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_faculty_education_details, LAYOUT_CARDVIEWFACULTYEDUCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_faculty_experience, LAYOUT_CARDVIEWFACULTYEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_faculty_publications, LAYOUT_CARDVIEWFACULTYPUBLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_grievances, LAYOUT_CARDVIEWGRIEVANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_respondent_grievances, LAYOUT_CARDVIEWRESPONDENTGRIEVANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_selected_lp_allocated_student, LAYOUT_CARDVIEWSELECTEDLPALLOCATEDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_add_objective, LAYOUT_CARDVIEWADDOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_feedback_parameter, LAYOUT_CHILDFEEDBACKPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_add_view_topic_bottom_sheet, LAYOUT_CONTENTADDVIEWTOPICBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_attendance, LAYOUT_CONTENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_faculty_dashboard_chart, LAYOUT_CONTENTFACULTYDASHBOARDCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_faculty_deviation, LAYOUT_CONTENTFACULTYDEVIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_faculty_lp, LAYOUT_CONTENTFACULTYLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view_attendance, LAYOUT_CONTENTVIEWATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_tab_view, LAYOUT_CUSTOMDATETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_layout, LAYOUT_CUSTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar_layout, LAYOUT_CUSTOMSNACKBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_viewrating, LAYOUT_CUSTOMTABVIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_range_picker, LAYOUT_DATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_designation, LAYOUT_DIALOGADDDESIGNATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exemption, LAYOUT_DIALOGEXEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_late_attendance, LAYOUT_DIALOGLATEATTENDANCE);
    // dialog_loading (158) and dialog_loading_vertical (159) are distinct entries that lead to
    // unrelated binding classes. A view from one cannot be bound under the other's resource id,
    // because the tag check in the case would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_vertical, LAYOUT_DIALOGLOADINGVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_exemption, LAYOUT_DIALOGOTHEREXEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faculty_late_submission_filters_bottom_sheet, LAYOUT_FACULTYLATESUBMISSIONFILTERSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_child_list, LAYOUT_FEEDBACKCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_layout_profile_faculty, LAYOUT_FILELAYOUTPROFILEFACULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_in_app_update, LAYOUT_FRAGMENTBOTTOMSHEETINAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_your_password, LAYOUT_FRAGMENTCHANGEYOURPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_pager, LAYOUT_FRAGMENTDASHBOARDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_lp_details, LAYOUT_FRAGMENTEVALUATIONLPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation_submission_details, LAYOUT_FRAGMENTEVALUATIONSUBMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_mentor_feedback_question, LAYOUT_FRAGMENTEXTERNALMENTORFEEDBACKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_areaof_specialization, LAYOUT_FRAGMENTFACULTYAREAOFSPECIALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_corporate_experience, LAYOUT_FRAGMENTFACULTYCORPORATEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_dashbaord_time_table, LAYOUT_FRAGMENTFACULTYDASHBAORDTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_educations, LAYOUT_FRAGMENTFACULTYEDUCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_evaluation, LAYOUT_FRAGMENTFACULTYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_home, LAYOUT_FRAGMENTFACULTYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_intern_list, LAYOUT_FRAGMENTFACULTYINTERNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_leave_history, LAYOUT_FRAGMENTFACULTYLEAVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_leave_management, LAYOUT_FRAGMENTFACULTYLEAVEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_publications, LAYOUT_FRAGMENTFACULTYPUBLICATIONS);
    // fragment_faculty_rating (180) and fragment_faculty_rating_layout (181) are separate keys. A
    // tag ending in "rating_layout_0" does not satisfy the rating case, since the comparison is
    // over the whole string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_rating, LAYOUT_FRAGMENTFACULTYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_rating_layout, LAYOUT_FRAGMENTFACULTYRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faculty_teaching_experience, LAYOUT_FRAGMENTFACULTYTEACHINGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_question, LAYOUT_FRAGMENTFEEDBACKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_submission_evaluation, LAYOUT_FRAGMENTFILESSUBMISSIONEVALUATION);
    // fragment_late_submission (185) and fragment_late_submission_pager (186) sit next to each
    // other in the ordering. Both fall in block 3, since (185 - 1) / 50 and (186 - 1) / 50 are
    // both 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_submission, LAYOUT_FRAGMENTLATESUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_late_submission_pager, LAYOUT_FRAGMENTLATESUBMISSIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_scps_allocation, LAYOUT_FRAGMENTLPSCPSALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_students_allocation, LAYOUT_FRAGMENTLPSTUDENTSALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_timings_allocation, LAYOUT_FRAGMENTLPTIMINGSALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_calendar, LAYOUT_FRAGMENTMONTHCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_mentees, LAYOUT_FRAGMENTMYMENTEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subject_detailed, LAYOUT_FRAGMENTMYSUBJECTDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subjects, LAYOUT_FRAGMENTMYSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mysubject_attendance, LAYOUT_FRAGMENTMYSUBJECTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_time_table, LAYOUT_FRAGMENTNEWTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overall_parameter_wise_performance, LAYOUT_FRAGMENTOVERALLPARAMETERWISEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parameter_wise_overall_session, LAYOUT_FRAGMENTPARAMETERWISEOVERALLSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_leave_applications, LAYOUT_FRAGMENTPENDINGLEAVEAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_responder_grievance, LAYOUT_FRAGMENTRESPONDERGRIEVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_lp_details, LAYOUT_FRAGMENTSETLPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_lp_evaluation_paramaters, LAYOUT_FRAGMENTSETLPEVALUATIONPARAMATERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_lp_hot_points, LAYOUT_FRAGMENTSETLPHOTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_lp_submission_details, LAYOUT_FRAGMENTSETLPSUBMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_internship, LAYOUT_FRAGMENTSTUDENTINTERNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_subject_wise_attendance, LAYOUT_FRAGMENTSTUDENTSUBJECTWISEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submission_link, LAYOUT_FRAGMENTSUBMISSIONLINK);
    // fragment_time_table (208) and fragment_time_table_pager (209) both compute groupIndex 4 and
    // are bound in bindGroupFour. fragment_new_time_table (195) is in bindGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table_pager, LAYOUT_FRAGMENTTIMETABLEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_log, LAYOUT_FRAGMENTWEEKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_internship_feedback_pager, LAYOUT_FRAGMENTWEEKLYINTERNSHIPFEEDBACKPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekly_parameter_wise_performance, LAYOUT_FRAGMENTWEEKLYPARAMETERWISEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_written_submission_evaluation, LAYOUT_FRAGMENTWRITTENSUBMISSIONEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend, LAYOUT_ITEMLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.late_submission_date_time_allocation_bottom_sheet, LAYOUT_LATESUBMISSIONDATETIMEALLOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_feedback_parameter_rating, LAYOUT_LAYOUTSESSIONFEEDBACKPARAMETERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lp_allocation_process_dialog, LAYOUT_LPALLOCATIONPROCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lp_filter_child, LAYOUT_LPFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lp_sort_bottom_sheet_dialog, LAYOUT_LPSORTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_day, LAYOUT_MONTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_picker_dialog, LAYOUT_NUMBERPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overall_topic_feedback_filter, LAYOUT_OVERALLTOPICFEEDBACKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_leave_grid_header, LAYOUT_PENDINGLEAVEGRIDHEADER);
    // recycler_view (225) and recycler_view_horizontal (226) are both in block 4 and map to
    // unrelated binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_horizontal, LAYOUT_RECYCLERVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_approvals_list, LAYOUT_ROWAPPROVALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exemption, LAYOUT_ROWEXEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faculty_lp_topic_relevance, LAYOUT_ROWFACULTYLPTOPICRELEVANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_internship_parameter, LAYOUT_ROWINTERNSHIPPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mentor_intern_list, LAYOUT_ROWMENTORINTERNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_weekly_internship_feedback_parameter, LAYOUT_ROWWEEKLYINTERNSHIPFEEDBACKPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_lp_allocation_student_bottomsheet, LAYOUT_SELECTEDLPALLOCATIONSTUDENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_case_custom, LAYOUT_SHOWCASECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_intership_task_detail_dailog, LAYOUT_STUDENTINTERSHIPTASKDETAILDAILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_time_table_layout, LAYOUT_UPCOMINGTIMETABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auto_complete_dropdown, LAYOUT_VIEWAUTOCOMPLETEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_class_participant, LAYOUT_VIEWCLASSPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_completion, LAYOUT_VIEWCOURSECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feedback_faculty_details_card, LAYOUT_VIEWFEEDBACKFACULTYDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_internship_mentor_remark, LAYOUT_VIEWINTERNSHIPMENTORREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_internship_weekly_feedback_charts, LAYOUT_VIEWINTERNSHIPWEEKLYFEEDBACKCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_leave_details_header, LAYOUT_VIEWLEAVEDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_logbook_collapsing_header, LAYOUT_VIEWLOGBOOKCOLLAPSINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mysubject_lp_section_dialog, LAYOUT_VIEWMYSUBJECTLPSECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_evaluation_parameters, LAYOUT_VIEWNOEVALUATIONPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_internet, LAYOUT_VIEWNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pagination_loader, LAYOUT_VIEWPAGINATIONLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepview, LAYOUT_VIEWSTEPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_student_group_lps_dialog, LAYOUT_VIEWSTUDENTGROUPLPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subject_class_participant, LAYOUT_VIEWSUBJECTCLASSPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_detail_bottomsheet, LAYOUT_VIEWTASKDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_week_feedback_bottom_sheet, LAYOUT_VIEWWEEKFEEDBACKBOTTOMSHEET);
    // Last of the 255 puts, matching the 255 LAYOUT_ constants and the 255 sKeys entries. A layout
    // present in sKeys but missing here gets a nonzero id from getLayoutId and then null from
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zip_image_bottom_sheet, LAYOUT_ZIPIMAGEBOTTOMSHEET);
  }

  /**
   * Builds the binding for a layout with a single root view. Trace: layoutId =
   * R.layout.activity_login gives local id 33, and (33 - 1) / 50 = 0 selects the first switch. The
   * tag must then equal "layout/activity_login_0", and a LoginBinding is built over the view. The
   * method returns null when the resource id is not in the table. It throws when the view has no
   * tag, or when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For resource ids that were never put in the static block, such as layouts of other modules,
    // SparseIntArray.get yields 0. A 0 fails the test that follows, so the method returns null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. An untagged view of an
      // unknown layout therefore gets null, not an exception.
      final Object tag = view.getTag();
      // A null tag could never equal any case's string, so it is rejected here with a
      // RuntimeException before any dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps ids 1–50 to 0, ids 51–100 to 1, and so on up to ids 251–255, which
      // give 5. Subtracting 1 first keeps id 50 in block 0, because 50 / 50 alone would give 1.
      if(groupIndex == 0) {
        // The case labels are the LAYOUT_ constants, so the switch is on the local id, not on the
        // R.layout id.
        switch(localizedLayoutId) {
          // Every case has the same shape. An exact, case-sensitive match of the tag against that
          // layout's "layout/<name>_0" string returns the binding. Any other tag ends in
          // IllegalArgumentException, including a tag of another type or another layout's string.
          // A case therefore never falls through into the next one.
          case  LAYOUT_ACTIVITYAPPINFO: {
            // equals is called on the string literal, so a tag that is not a String simply
            // compares false and reaches the throw instead of failing with a cast error.
            if ("layout/activity_app_info_0".equals(tag)) {
              return new AboutBinding(bindingComponent, view);
            }
            // String concatenation puts the received tag into the message through its toString, so
            // the message shows which layout's tag actually reached this case.
            throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
          }
          // The attendance layouts yield differently named classes: activity_attendance gives
          // AttendanceBinding, content_attendance (144) gives ContentAttendanceBindingImpl, and
          // fragment_mysubject_attendance (194) gives AttendanceChartBindingImpl.
          case  LAYOUT_ACTIVITYATTENDANCE: {
            if ("layout/activity_attendance_0".equals(tag)) {
              return new AttendanceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCAMPUSCONFIGURATION: {
            if ("layout/activity_campus_configuration_0".equals(tag)) {
              // Each case fixes which binding class a layout yields, and the class name does not
              // have to follow the layout name. Here activity_campus_configuration builds
              // ActivityCampusConfigurationBindingImpl. To find the class for a layout, read its case rather than infer
              // it from the names.
              return new ActivityCampusConfigurationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_campus_configuration is invalid. Received: " + tag);
          }
          // activity_change_password yields ActivityChangePasswordBindingImpl. The shorter class
          // name, ChangePasswordBinding, belongs to fragment_change_your_password (165) and is
          // built in bindGroupThree.
          case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
            if ("layout/activity_change_password_0".equals(tag)) {
              return new ActivityChangePasswordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHAT: {
            if ("layout/activity_chat_0".equals(tag)) {
              return new ChatBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
          }
          // Three class-participant layouts use three classes: activity_class_participant gives
          // ClassParticipantScreenBinding, view_subject_class_participant (252) gives
          // ClassParticipantBinding, and view_class_participant (238) gives
          // ViewClassParticipantBindingImpl. The plainly named ClassParticipantBinding is not the
          // activity's binding.
          case  LAYOUT_ACTIVITYCLASSPARTICIPANT: {
            if ("layout/activity_class_participant_0".equals(tag)) {
              return new ClassParticipantScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_class_participant is invalid. Received: " + tag);
          }
          // activity_dashboard yields DashboardDrawerBinding. content_dashboard (145) gives
          // ContentDashboardBinding, app_bar_dashboard (48) gives AppBarDashboardBinding,
          // content_faculty_dashboard_chart (146) gives DashboardChartsBinding, and
          // card_dashboard_latest_events (80) gives DashboardEventItemBinding.
          case  LAYOUT_ACTIVITYDASHBOARD: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new DashboardDrawerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDATEWISEATTENDANCE: {
            if ("layout/activity_date_wise_attendance_0".equals(tag)) {
              return new ActivityDateWiseAttendanceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_date_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEVALUATIONSTUDENTLIST: {
            if ("layout/activity_evaluation_student_list_0".equals(tag)) {
              return new ActivityEvaluationStudentListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_evaluation_student_list is invalid. Received: " + tag);
          }
          // This activity layout yields ExternalMentorFeedbackBinding. The related question
          // layout, fragment_external_mentor_feedback_question (169), keeps its own name in
          // FragmentExternalMentorFeedbackQuestionBinding and is bound in bindGroupThree.
          case  LAYOUT_ACTIVITYEXTERNALMENTORWEEKLYFEEDBACKINTERNSHIP: {
            if ("layout/activity_external_mentor_weekly_feedback_internship_0".equals(tag)) {
              return new ExternalMentorFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_external_mentor_weekly_feedback_internship is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYCREATEFEEDBACK: {
            if ("layout/activity_faculty_create_feedback_0".equals(tag)) {
              return new ActivityFacultyCreateFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_create_feedback is invalid. Received: " + tag);
          }
          // Three intern layouts are easy to confuse: this one gives
          // ActivityFacultyInternDetaillsBinding, row_mentor_intern_list (231) gives
          // InternDetailBinding, and fragment_faculty_intern_list (176) gives
          // FragmentFacultyInternListBinding.
          case  LAYOUT_ACTIVITYFACULTYINTERNDETAILLS: {
            if ("layout/activity_faculty_intern_detaills_0".equals(tag)) {
              return new ActivityFacultyInternDetaillsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_intern_detaills is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYLEAVEDETAILS: {
            if ("layout/activity_faculty_leave_details_0".equals(tag)) {
              return new ActivityFacultyLeaveDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_leave_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYMANAGEALLOCATEDLPS: {
            if ("layout/activity_faculty_manage_allocated_lps_0".equals(tag)) {
              return new ActivityFacultyManageAllocatedLpsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_manage_allocated_lps is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYPROFILE: {
            if ("layout/activity_faculty_profile_0".equals(tag)) {
              return new ActivityFacultyProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYPROFILEPERSONALDETAILS: {
            if ("layout/activity_faculty_profile_personal_details_0".equals(tag)) {
              return new ActivityFacultyProfilePersonalDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_profile_personal_details is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYSESSIONPLAN: {
            if ("layout/activity_faculty_session_plan_0".equals(tag)) {
              return new ActivityFacultySessionPlanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_session_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYSTUDENTLEAVEHISTORY: {
            if ("layout/activity_faculty_student_leave_history_0".equals(tag)) {
              return new ActivityFacultyStudentLeaveHistoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_student_leave_history is invalid. Received: " + tag);
          }
          // activity_faculty_topic_feedback (19) yields TopicFeedbackBinding.
          // activity_faculty_view_topic_feedback (23) yields
          // ActivityFacultyViewTopicFeedbackBindingImpl, and
          // card_faculty_view_topic_feedback_in_number (90) yields
          // CardFacultyViewTopicFeedbackInNumberBinding.
          case  LAYOUT_ACTIVITYFACULTYTOPICFEEDBACK: {
            if ("layout/activity_faculty_topic_feedback_0".equals(tag)) {
              return new TopicFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_topic_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYVIEWCREATEDLPS: {
            if ("layout/activity_faculty_view_created_lps_0".equals(tag)) {
              return new ActivityFacultyViewCreatedLpsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_view_created_lps is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYVIEWFEEDBACK: {
            if ("layout/activity_faculty_view_feedback_0".equals(tag)) {
              return new ActivityFacultyViewFeedbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_view_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYVIEWREMARK: {
            if ("layout/activity_faculty_view_remark_0".equals(tag)) {
              return new ActivityFacultyViewRemarkBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_view_remark is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFACULTYVIEWTOPICFEEDBACK: {
            if ("layout/activity_faculty_view_topic_feedback_0".equals(tag)) {
              return new ActivityFacultyViewTopicFeedbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_faculty_view_topic_feedback is invalid. Received: " + tag);
          }
          // activity_feedback_parameter yields ParameterListBinding. child_feedback_parameter
          // (142) yields ChildFeedbackParameterBinding in bindGroupTwo.
          case  LAYOUT_ACTIVITYFEEDBACKPARAMETER: {
            if ("layout/activity_feedback_parameter_0".equals(tag)) {
              return new ParameterListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_feedback_parameter is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFILEVIEWER: {
            if ("layout/activity_file_viewer_0".equals(tag)) {
              return new FileViewerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_file_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new ForgotPasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHTMLVIEWER: {
            if ("layout/activity_html_viewer_0".equals(tag)) {
              return new ActivityHtmlViewerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_html_viewer is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGECROPPING: {
            if ("layout/activity_image_cropping_0".equals(tag)) {
              return new CropImageActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_cropping is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYIMAGEVIEW: {
            if ("layout/activity_image_view_0".equals(tag)) {
              return new ActivityImageViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
          }
          // activity_late_submission_detail (30) yields LateSubmissionBinding. The late submission
          // layouts and their classes are: activity_late_submission_request_approval (31)
          // ActivityLateSubmissionRequestApprovalBinding; card_faculty_late_submission (87)
          // CardFacultyLateSubmissionBinding; card_late_submission (95) CardLateSubmissionBinding;
          // card_late_submission_group (96) CardLateSubmissionGroupBindingImpl;
          // card_late_submission_request_approval (97) LateSubmissionPendingBinding;
          // fragment_late_submission (185) FragmentLateSubmissionBindingImpl.
          case  LAYOUT_ACTIVITYLATESUBMISSIONDETAIL: {
            if ("layout/activity_late_submission_detail_0".equals(tag)) {
              return new LateSubmissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_late_submission_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLATESUBMISSIONREQUESTAPPROVAL: {
            if ("layout/activity_late_submission_request_approval_0".equals(tag)) {
              return new ActivityLateSubmissionRequestApprovalBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_late_submission_request_approval is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLAUNCHER: {
            if ("layout/activity_launcher_0".equals(tag)) {
              return new ActivityLauncherBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLPCREATION: {
            if ("layout/activity_lp_creation_0".equals(tag)) {
              return new ActivityLpCreationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_lp_creation is invalid. Received: " + tag);
          }
          // activity_lp_filter yields LpFilterBindingImpl. Its child row layout, lp_filter_child
          // (218), yields FilterChildItemBinding in bindGroupFour.
          case  LAYOUT_ACTIVITYLPFILTER: {
            if ("layout/activity_lp_filter_0".equals(tag)) {
              return new LpFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_lp_filter is invalid. Received: " + tag);
          }
          // activity_lps_allocation (36) yields AllocationBinding. fragment_lp_students_allocation
          // (188) gives StudentAllocationBinding, card_student_lp_allocation (126) gives
          // StudentItemBinding, and card_lp_allocation_faculty (102) gives LpCardBinding.
          case  LAYOUT_ACTIVITYLPSALLOCATION: {
            if ("layout/activity_lps_allocation_0".equals(tag)) {
              return new AllocationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_lps_allocation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYLOGBOOK: {
            if ("layout/activity_my_log_book_0".equals(tag)) {
              return new ActivityMyLogBookBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_log_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPINVIEW: {
            if ("layout/activity_pin_view_0".equals(tag)) {
              return new ActivityPinViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pin_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTSTUDENT: {
            if ("layout/activity_select_student_0".equals(tag)) {
              return new ActivitySelectStudentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_student is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSESSIONWISEATTENDANCE: {
            if ("layout/activity_session_wise_attendance_0".equals(tag)) {
              return new ActivitySessionWiseAttendanceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_session_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSETTINGS: {
            if ("layout/activity_settings_0".equals(tag)) {
              return new SettingsActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTEVALUATION: {
            if ("layout/activity_student_evaluation_0".equals(tag)) {
              return new ActivityStudentEvaluationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_evaluation is invalid. Received: " + tag);
          }
          // The layout name is spelled "give_feed_back", and it yields FeedbackQuestionsBinding.
          // fragment_feedback_question (183) yields FragmentFeedbackQuestionBinding, so
          // "FeedbackQuestion" in a class name does not point to a single layout.
          case  LAYOUT_ACTIVITYSTUDENTGIVEFEEDBACK: {
            if ("layout/activity_student_give_feed_back_0".equals(tag)) {
              return new FeedbackQuestionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_give_feed_back is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTHISTORY: {
            if ("layout/activity_student_history_0".equals(tag)) {
              return new ActivityStudentHistoryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTSESSIONFEEDBACK: {
            if ("layout/activity_student_session_feedback_0".equals(tag)) {
              return new ActivityStudentSessionFeedbackBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_session_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERSELECTION: {
            if ("layout/activity_user_selection_0".equals(tag)) {
              return new ActivityUserSelectionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_selection is invalid. Received: " + tag);
          }
          // activity_view_faculty_lps (47) yields LpsListBinding. card_single_view_faculty_lps
          // (124) yields FacultyLpBinding, and card_allocated_lps (78) yields
          // FacultyLpCardBinding.
          case  LAYOUT_ACTIVITYVIEWFACULTYLPS: {
            if ("layout/activity_view_faculty_lps_0".equals(tag)) {
              return new LpsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_faculty_lps is invalid. Received: " + tag);
          }
          case  LAYOUT_APPBARDASHBOARD: {
            if ("layout/app_bar_dashboard_0".equals(tag)) {
              return new AppBarDashboardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_dashboard is invalid. Received: " + tag);
          }
          // app_bar_layout yields AppBarBinding, while its neighbour app_bar_dashboard (48) keeps
          // its name in AppBarDashboardBinding.
          case  LAYOUT_APPBARLAYOUT: {
            if ("layout/app_bar_layout_0".equals(tag)) {
              return new AppBarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETADDFACULTYEXPERIENCES: {
            if ("layout/bottom_sheet_add_faculty_experiences_0".equals(tag)) {
              return new BottomSheetAddFacultyExperiencesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_add_faculty_experiences is invalid. Received: " + tag);
          }
        }
        // Reached only for an id from 1 to 50 that has no case above. The caller then gets null,
        // as it would for an unknown layout.
        return null;
      }
      // Block 1 covers local ids 51 to 100, from bottom_sheet_add_faculty_profile_details through
      // card_leave_details. It uses the same tag rule as block 0.
      if(groupIndex == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_BOTTOMSHEETADDFACULTYPROFILEDETAILS: {
            if ("layout/bottom_sheet_add_faculty_profile_details_0".equals(tag)) {
              return new BottomSheetAddFacultyProfileDetailsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_add_faculty_profile_details is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETALERT: {
            if ("layout/bottom_sheet_alert_0".equals(tag)) {
              return new BottomSheetAlertBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETDIALOGVIEWLPSMARKS: {
            if ("layout/bottom_sheet_dialog_view_lps_marks_0".equals(tag)) {
              return new BottomSheetDialogViewLpsMarksBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_dialog_view_lps_marks is invalid. Received: " + tag);
          }
          // bottom_sheet_evaluation_marks (54) yields MarksEvaluationBinding.
          // card_evaluation_marks (82) yields CardEvaluationMarksBindingImpl, and
          // card_add_marks_evaluation_lp (74) yields CardAddMarksEvaluationLpBinding.
          case  LAYOUT_BOTTOMSHEETEVALUATIONMARKS: {
            if ("layout/bottom_sheet_evaluation_marks_0".equals(tag)) {
              return new MarksEvaluationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_evaluation_marks is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTFILTERS: {
            if ("layout/bottom_sheet_evaluation_student_list_filters_0".equals(tag)) {
              return new BottomSheetEvaluationStudentListFiltersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_evaluation_student_list_filters is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETEVALUATIONSTUDENTLISTSORT: {
            if ("layout/bottom_sheet_evaluation_student_list_sort_0".equals(tag)) {
              return new BottomSheetEvaluationStudentListSortBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_evaluation_student_list_sort is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETEXEMPTIONDIALOG: {
            if ("layout/bottom_sheet_exemption_dialog_0".equals(tag)) {
              return new BottomSheetExemptionDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_exemption_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFACULTYFEEDBACKDETAILS: {
            if ("layout/bottom_sheet_faculty_feedback_details_0".equals(tag)) {
              return new BottomSheetFacultyFeedbackDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_feedback_details is invalid. Received: " + tag);
          }
          // The faculty feedback filter sheet yields FeedbackFilterSheetBinding. The student
          // sheet, bottom_sheet_student_feedback_filter (65), gives
          // BottomSheetStudentFeedbackFilterBinding, and overall_topic_feedback_filter (223) gives
          // OverallTopicFeedbackFilterBindingImpl.
          case  LAYOUT_BOTTOMSHEETFACULTYFEEDBACKFILTER: {
            if ("layout/bottom_sheet_faculty_feedback_filter_0".equals(tag)) {
              return new FeedbackFilterSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_feedback_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONFILTER: {
            if ("layout/bottom_sheet_faculty_lp_evaluation_filter_0".equals(tag)) {
              return new BottomSheetFacultyLpEvaluationFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_lp_evaluation_filter is invalid. Received: " + tag);
          }
          // bottom_sheet_faculty_lp_evaluation_sort (61) yields EvaluationSortBinding.
          // lp_sort_bottom_sheet_dialog (219) yields SortOptionsBinding, and
          // bottom_sheet_evaluation_student_list_sort (56) yields
          // BottomSheetEvaluationStudentListSortBinding.
          case  LAYOUT_BOTTOMSHEETFACULTYLPEVALUATIONSORT: {
            if ("layout/bottom_sheet_faculty_lp_evaluation_sort_0".equals(tag)) {
              return new EvaluationSortBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_faculty_lp_evaluation_sort is invalid. Received: " + tag);
          }
          // bottom_sheet_grievances_filter (62) yields GrievanceFilterBindingImpl.
          // card_view_grievances (138) gives GrievanceItemBinding, card_view_respondent_grievances
          // (139) gives CardViewRespondentGrievancesBinding, and fragment_responder_grievance
          // (200) gives FragmentResponderGrievanceBinding.
          case  LAYOUT_BOTTOMSHEETGRIEVANCESFILTER: {
            if ("layout/bottom_sheet_grievances_filter_0".equals(tag)) {
              return new GrievanceFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_grievances_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETLEAVEHISTORY: {
            if ("layout/bottom_sheet_leave_history_0".equals(tag)) {
              return new BottomSheetLeaveHistoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_leave_history is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETRELEVANCETOPIC: {
            if ("layout/bottom_sheet_relevance_topic_0".equals(tag)) {
              return new BottomSheetRelevanceTopicBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_relevance_topic is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETSTUDENTFEEDBACKFILTER: {
            if ("layout/bottom_sheet_student_feedback_filter_0".equals(tag)) {
              return new BottomSheetStudentFeedbackFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_student_feedback_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_BOTTOMSHEETWEEKLYINTERNSHIPFEEDBACK: {
            if ("layout/bottom_sheet_weekly_internship_feedback_0".equals(tag)) {
              return new BottomSheetWeeklyInternshipFeedbackBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_weekly_internship_feedback is invalid. Received: " + tag);
          }
          // calendar_dialog_layout (67) yields CalendarDialogBinding. date_range_picker (154)
          // yields DatePickerDialogBindingImpl, and fragment_month_calendar (190) yields
          // CalendarBinding, which has no "Dialog" in its name.
          case  LAYOUT_CALENDARDIALOGLAYOUT: {
            if ("layout/calendar_dialog_layout_0".equals(tag)) {
              return new CalendarDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for calendar_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDAREAOFSPECIALIZATION: {
            if ("layout/card_add_area_of_specialization_0".equals(tag)) {
              return new CardAddAreaOfSpecializationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_area_of_specialization is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDBOOKPUBLICATION: {
            if ("layout/card_add_book_publication_0".equals(tag)) {
              return new CardAddBookPublicationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_book_publication is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDCONFERENCEPUBLICATION: {
            if ("layout/card_add_conference_publication_0".equals(tag)) {
              return new CardAddConferencePublicationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_conference_publication is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDEDITFACULTYEXPERIENCE: {
            if ("layout/card_add_edit_faculty_experience_0".equals(tag)) {
              return new CardAddEditFacultyExperienceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_edit_faculty_experience is invalid. Received: " + tag);
          }
          // card_add_faculty_educational_details (72) yields EducationDetailsBinding. The view
          // card card_view_faculty_education_details (135) yields FacultyEducationItemBinding, and
          // fragment_faculty_educations (173) yields FragmentFacultyEducationsBinding.
          case  LAYOUT_CARDADDFACULTYEDUCATIONALDETAILS: {
            if ("layout/card_add_faculty_educational_details_0".equals(tag)) {
              return new EducationDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_faculty_educational_details is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDJOURNALPUBLICATION: {
            if ("layout/card_add_journal_publication_0".equals(tag)) {
              return new CardAddJournalPublicationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_journal_publication is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDMARKSEVALUATIONLP: {
            if ("layout/card_add_marks_evaluation_lp_0".equals(tag)) {
              return new CardAddMarksEvaluationLpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_marks_evaluation_lp is invalid. Received: " + tag);
          }
          // Among the card_add_*_publication layouts, only this one yields a class with an
          // unrelated name, ProjectAddFormBindingImpl. Book, conference and journal give
          // CardAdd…PublicationBindingImpl, and seminar gives CardAddSeminarPublicationBinding.
          case  LAYOUT_CARDADDPROJECTPUBLICATION: {
            if ("layout/card_add_project_publication_0".equals(tag)) {
              return new ProjectAddFormBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_project_publication is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDSEMINARPUBLICATION: {
            if ("layout/card_add_seminar_publication_0".equals(tag)) {
              return new CardAddSeminarPublicationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_seminar_publication is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDADDVIEWTOPICLISTBOTTOMSHEET: {
            if ("layout/card_add_view_topic_list_bottom_sheet_0".equals(tag)) {
              return new CardAddViewTopicListBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_add_view_topic_list_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDALLOCATEDLPS: {
            if ("layout/card_allocated_lps_0".equals(tag)) {
              return new FacultyLpCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_allocated_lps is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDCREATEEVALUATIONLP: {
            if ("layout/card_create_evaluation_lp_0".equals(tag)) {
              return new CardCreateEvaluationLpBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_create_evaluation_lp is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDDASHBOARDLATESTEVENTS: {
            if ("layout/card_dashboard_latest_events_0".equals(tag)) {
              return new DashboardEventItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_dashboard_latest_events is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDDATEWISEATTENDANCE: {
            if ("layout/card_date_wise_attendance_0".equals(tag)) {
              return new CardDateWiseAttendanceBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_date_wise_attendance is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDEVALUATIONMARKS: {
            if ("layout/card_evaluation_marks_0".equals(tag)) {
              return new CardEvaluationMarksBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_evaluation_marks is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDEVALUATIONSTUDENTGROUPVIEW: {
            if ("layout/card_evaluation_student_group_view_0".equals(tag)) {
              return new CardEvaluationStudentGroupViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_evaluation_student_group_view is invalid. Received: " + tag);
          }
          // card_evaluation_student_view (84) yields EvaluationStudentItemBinding, while its
          // neighbour card_evaluation_student_group_view (83) keeps its name in
          // CardEvaluationStudentGroupViewBinding.
          case  LAYOUT_CARDEVALUATIONSTUDENTVIEW: {
            if ("layout/card_evaluation_student_view_0".equals(tag)) {
              return new EvaluationStudentItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_evaluation_student_view is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDFACULTYADDFEEDBACKQUESTION: {
            if ("layout/card_faculty_add_feedback_question_0".equals(tag)) {
              return new FacultyQuestionItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_faculty_add_feedback_question is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDFACULTYDASHBOARDDEVIATION: {
            if ("layout/card_faculty_dashboard_deviation_0".equals(tag)) {
              return new FacultyDeviationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_faculty_dashboard_deviation is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDFACULTYLATESUBMISSION: {
            if ("layout/card_faculty_late_submission_0".equals(tag)) {
              return new CardFacultyLateSubmissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_faculty_late_submission is invalid. Received: " + tag);
          }
          // card_faculty_leave_management_history (88) yields LeaveHistoryItemBindingImpl. The
          // other leave layouts and their classes are: bottom_sheet_leave_history (63)
          // BottomSheetLeaveHistoryBinding; fragment_faculty_leave_history (177)
          // FragmentFacultyLeaveHistoryBinding; fragment_faculty_leave_management (178)
          // LeaveManagementBinding; activity_faculty_student_leave_history (18)
          // ActivityFacultyStudentLeaveHistoryBinding.
          case  LAYOUT_CARDFACULTYLEAVEMANAGEMENTHISTORY: {
            if ("layout/card_faculty_leave_management_history_0".equals(tag)) {
              return new LeaveHistoryItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_faculty_leave_management_history is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDFACULTYVIEWREMARK: {
            if ("layout/card_faculty_view_remark_0".equals(tag)) {
              return new CardFacultyViewRemarkBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_faculty_view_remark is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDFACULTYVIEWTOPICFEEDBACKINNUMBER: {
            if ("layout/card_faculty_view_topic_feedback_in_number_0".equals(tag)) {
              return new CardFacultyViewTopicFeedbackInNumberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_faculty_view_topic_feedback_in_number is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDHORIZONTALSECTIONLIST: {
            if ("layout/card_horizontal_sectionlist_0".equals(tag)) {
              return new SectionItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_horizontal_sectionlist is invalid. Received: " + tag);
          }
          // The three card_horizontal_* layouts yield SectionItemBinding for sectionlist (91),
          // SingleTextCardBinding for single (92) and EditTextRowBinding for single_edittext (93).
          case  LAYOUT_CARDHORIZONTALSINGLE: {
            if ("layout/card_horizontal_single_0".equals(tag)) {
              return new SingleTextCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_horizontal_single is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDHORIZONTALSINGLEEDITTEXT: {
            if ("layout/card_horizontal_single_edittext_0".equals(tag)) {
              return new EditTextRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_horizontal_single_edittext is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDINTERNSHIPLEARNING: {
            if ("layout/card_internship_learning_0".equals(tag)) {
              return new CardInternshipLearningBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_internship_learning is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDLATESUBMISSION: {
            if ("layout/card_late_submission_0".equals(tag)) {
              return new CardLateSubmissionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_late_submission is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDLATESUBMISSIONGROUP: {
            if ("layout/card_late_submission_group_0".equals(tag)) {
              return new CardLateSubmissionGroupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_late_submission_group is invalid. Received: " + tag);
          }
          // card_late_submission_request_approval (97) yields LateSubmissionPendingBinding. The
          // activity with the same base name, activity_late_submission_request_approval (31),
          // yields ActivityLateSubmissionRequestApprovalBinding.
          case  LAYOUT_CARDLATESUBMISSIONREQUESTAPPROVAL: {
            if ("layout/card_late_submission_request_approval_0".equals(tag)) {
              return new LateSubmissionPendingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_late_submission_request_approval is invalid. Received: " + tag);
          }
          // card_learning_parameter_mysubject_section (98) yields MySubjectLpSectionBinding.
          // view_mysubject_lp_section_dialog (246) yields LpSectionBinding, and
          // card_learning_parameter_student_group (99) yields LpGroupItemBinding.
          case  LAYOUT_CARDLEARNINGPARAMETERMYSUBJECTSECTION: {
            if ("layout/card_learning_parameter_mysubject_section_0".equals(tag)) {
              return new MySubjectLpSectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_learning_parameter_mysubject_section is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDLEARNINGPARAMETERSTUDENTGROUP: {
            if ("layout/card_learning_parameter_student_group_0".equals(tag)) {
              return new LpGroupItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_learning_parameter_student_group is invalid. Received: " + tag);
          }
          case  LAYOUT_CARDLEAVEDETAILS: {
            if ("layout/card_leave_details_0".equals(tag)) {
              return new CardLeaveDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for card_leave_details is invalid. Received: " + tag);
          }
        }
        // Reached only for an id from 51 to 100 that has no case above.
        return null;
      }
      // Blocks 2 to 5 are bound in separate methods. Each one receives the local id and the tag
      // that was already checked for null above.
      if(groupIndex == 2) {
        return bindGroupTwo(bindingComponent, view, localizedLayoutId, tag);
      }
      if(groupIndex == 3) {
        return bindGroupThree(bindingComponent, view, localizedLayoutId, tag);
      }
      if(groupIndex == 4) {
        return bindGroupFour(bindingComponent, view, localizedLayoutId, tag);
      }
      if(groupIndex == 5) {
        // Only five ids, 251 to 255, reach this call.
        return bindGroupFive(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any groupIndex
    // without a branch above.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id. Example: "layout/activity_login_0"
   * returns R.layout.activity_login, which getDataBinder turns into local id 33 and then into the
   * case that compares against that same string. A tag without the "_0" suffix, or a tag of a
   * layout this mapper does not own, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0, the same answer as for any tag that is not a key.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which the next line must test before unboxing, since
    // unboxing null would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts bound from several root views. No branch here constructs a binding: every
   * path either returns null or throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null and empty arrays return null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout without a tag is an error, while
      // unknown layouts skip the check and return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names a bindable property id; only the id of "every property" has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Lists the mappers of libraries this module depends on, here only the one from androidx
   * databinding baseAdapters. The data binding library asks these for layouts this mapper answers
   * with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list and mapper are created on each call, so a caller that changes the returned list
    // does not affect later calls.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds local ids 101 to 150 for getDataBinder. The method is public and does not repeat the
   * caller's null check: a null tag passed in directly compares false and ends in
   * IllegalArgumentException with "Received: null". An id outside this range, such as 33, matches
   * no case and returns null, even though getDataBinder would bind it.
   */
  public final ViewDataBinding bindGroupTwo(DataBindingComponent bindingComponent, View view, int
      networkLayoutId, Object tag) {
    // networkLayoutId must be a local id, not an R.layout id. App resource ids lie far above 255,
    // so passing one matches no case and returns null.
    switch(networkLayoutId) {
      // The layout's spelling "summery" appears in the tag string, in the R field in both static
      // blocks, and in CardLeaveSubjectDatesSummeryBindingImpl. A rename has to touch all of them.
      case  LAYOUT_CARDLEAVESUBJECTDATESSUMMERY: {
        if ("layout/card_leave_subject_dates_summery_0".equals(tag)) {
          return new CardLeaveSubjectDatesSummeryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_leave_subject_dates_summery is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLPALLOCATIONFACULTY: {
        if ("layout/card_lp_allocation_faculty_0".equals(tag)) {
          return new LpCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_lp_allocation_faculty is invalid. Received: " + tag);
      }
      // The received and sent message rows yield unrelated classes: card_message_received gives
      // ChatMessageItemBinding, and card_message_sent (104) gives CardMessageSentBindingImpl. The
      // chat screen itself, activity_chat (5), gives ChatBinding.
      case  LAYOUT_CARDMESSAGERECEIVED: {
        if ("layout/card_message_received_0".equals(tag)) {
          return new ChatMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMESSAGESENT: {
        if ("layout/card_message_sent_0".equals(tag)) {
          return new CardMessageSentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_message_sent is invalid. Received: " + tag);
      }
      // card_mysubject_lp (105) yields LpLayoutBinding, and content_faculty_lp (148) yields
      // LpSummaryBinding. Neither class name contains the word "card" or "content".
      case  LAYOUT_CARDMYSUBJECTLP: {
        if ("layout/card_mysubject_lp_0".equals(tag)) {
          return new LpLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_mysubject_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDNOTIFICATIONDATE: {
        if ("layout/card_notification_date_0".equals(tag)) {
          return new CardNotificationDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_notification_date is invalid. Received: " + tag);
      }
      // card_notification_message (107) yields NotificationItemBinding. The date header beside it,
      // card_notification_date (106), yields CardNotificationDateBindingImpl, and
      // fragment_notification (196) yields FragmentNotificationBinding.
      case  LAYOUT_CARDNOTIFICATIONMESSAGE: {
        if ("layout/card_notification_message_0".equals(tag)) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_notification_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDRATECLASSPARTICIPANT: {
        if ("layout/card_rate_class_participant_0".equals(tag)) {
          return new CardRateClassParticipantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_rate_class_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDRELEVANCETOPIC: {
        if ("layout/card_relevance_topic_0".equals(tag)) {
          return new CardRelevanceTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_relevance_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSESSIONHISTORY: {
        if ("layout/card_session_history_0".equals(tag)) {
          return new CardSessionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_session_history is invalid. Received: " + tag);
      }
      // card_show_selected_file_horizontal (111) yields SubmitFileItemBinding.
      // file_layout_profile_faculty (163) yields FileItemBinding, and activity_file_viewer (25)
      // yields FileViewerBinding.
      case  LAYOUT_CARDSHOWSELECTEDFILEHORIZONTAL: {
        if ("layout/card_show_selected_file_horizontal_0".equals(tag)) {
          return new SubmitFileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_show_selected_file_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLEDATEHEADER: {
        if ("layout/card_single_date_header_0".equals(tag)) {
          return new CardSingleDateHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_date_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLEFACULTYDATEWISEATTENDANCE: {
        if ("layout/card_single_faculty_date_wise_attendance_0".equals(tag)) {
          return new CardSingleFacultyDateWiseAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_faculty_date_wise_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLEFACULTYSESSIONPLANTOPIC: {
        if ("layout/card_single_faculty_session_plan_topic_0".equals(tag)) {
          return new CardSingleFacultySessionPlanTopicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_faculty_session_plan_topic is invalid. Received: " + tag);
      }
      // card_single_faculty_session_wise_attendance (115) yields SessionAttendanceItemBindingImpl.
      // card_student_session_wise_attendance (130) yields
      // CardStudentSessionWiseAttendanceBindingImpl, and activity_session_wise_attendance (40)
      // yields ActivitySessionWiseAttendanceBindingImpl.
      case  LAYOUT_CARDSINGLEFACULTYSESSIONWISEATTENDANCE: {
        if ("layout/card_single_faculty_session_wise_attendance_0".equals(tag)) {
          return new SessionAttendanceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_faculty_session_wise_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLELEAVEAPPLICANT: {
        if ("layout/card_single_leave_applicant_0".equals(tag)) {
          return new CardSingleLeaveApplicantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_leave_applicant is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLELPSVIEWOBTAINEDMARKS: {
        if ("layout/card_single_lps_view_obtained_marks_0".equals(tag)) {
          return new ObtainedMarksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_lps_view_obtained_marks is invalid. Received: " + tag);
      }
      // card_single_mentee_attendance (118) yields MenteesAttendanceBinding. fragment_my_mentees
      // (191) yields FragmentMyMenteesBinding in bindGroupThree.
      case  LAYOUT_CARDSINGLEMENTEEATTENDANCE: {
        if ("layout/card_single_mentee_attendance_0".equals(tag)) {
          return new MenteesAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_mentee_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLESTUDENTVIEW: {
        if ("layout/card_single_student_view_0".equals(tag)) {
          return new CardSingleStudentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_student_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLESUBJECTATTENDANCEVIEW: {
        if ("layout/card_single_subject_attendance_view_0".equals(tag)) {
          return new CardSingleSubjectAttendanceViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_subject_attendance_view is invalid. Received: " + tag);
      }
      // card_single_subject_feedback_performance (121) yields SubjectPerformanceBinding, while the
      // sections variant (122) keeps its full name in
      // CardSingleSubjectSectionsFeedbackPerformanceBindingImpl.
      case  LAYOUT_CARDSINGLESUBJECTFEEDBACKPERFORMANCE: {
        if ("layout/card_single_subject_feedback_performance_0".equals(tag)) {
          return new SubjectPerformanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_subject_feedback_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLESUBJECTSECTIONSFEEDBACKPERFORMANCE: {
        if ("layout/card_single_subject_sections_feedback_performance_0".equals(tag)) {
          return new CardSingleSubjectSectionsFeedbackPerformanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_subject_sections_feedback_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLETIMETABLESESSION: {
        if ("layout/card_single_time_table_session_0".equals(tag)) {
          return new CardSingleTimeTableSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_time_table_session is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSINGLEVIEWFACULTYLPS: {
        if ("layout/card_single_view_faculty_lps_0".equals(tag)) {
          return new FacultyLpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_single_view_faculty_lps is invalid. Received: " + tag);
      }
      // card_student_internship_task_detail (125) yields TaskItemBinding.
      // view_task_detail_bottomsheet (253) yields ViewTaskDetailBottomsheetBinding, and
      // student_intership_task_detail_dailog (235) yields
      // StudentIntershipTaskDetailDailogBindingImpl.
      case  LAYOUT_CARDSTUDENTINTERNSHIPTASKDETAIL: {
        if ("layout/card_student_internship_task_detail_0".equals(tag)) {
          return new TaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_student_internship_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTUDENTLPALLOCATION: {
        if ("layout/card_student_lp_allocation_0".equals(tag)) {
          return new StudentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_student_lp_allocation is invalid. Received: " + tag);
      }
      // Trace: R.layout.card_student_lp_evaluation maps to 127, and (127 - 1) / 50 = 2, which
      // leads here. A view tagged "layout/card_student_lp_evaluation_0" yields
      // CardStudentLpEvaluationBinding. A view inflated from card_student_lp_allocation but passed
      // with this layout id carries "layout/card_student_lp_allocation_0" and makes this case
      // throw.
      case  LAYOUT_CARDSTUDENTLPEVALUATION: {
        if ("layout/card_student_lp_evaluation_0".equals(tag)) {
          return new CardStudentLpEvaluationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_student_lp_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTUDENTLPSUBMISSIONIMAGE: {
        if ("layout/card_student_lp_submission_image_0".equals(tag)) {
          return new CardStudentLpSubmissionImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_student_lp_submission_image is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTUDENTSELECT: {
        if ("layout/card_student_select_0".equals(tag)) {
          return new CardStudentSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_student_select is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSTUDENTSESSIONWISEATTENDANCE: {
        if ("layout/card_student_session_wise_attendance_0".equals(tag)) {
          return new CardStudentSessionWiseAttendanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_student_session_wise_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEXTEDITOR: {
        if ("layout/card_text_editor_0".equals(tag)) {
          return new CardTextEditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_text_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWAREAOFSPECIALIZATION: {
        if ("layout/card_view_area_of_specialization_0".equals(tag)) {
          return new CardViewAreaOfSpecializationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_area_of_specialization is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWATTENDANCE: {
        if ("layout/card_view_attendance_0".equals(tag)) {
          return new CardViewAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_attendance is invalid. Received: " + tag);
      }
      // card_view_average_parameter_wise_score_item (134) yields ParameterScoreItemBinding, and
      // layout_session_feedback_parameter_rating (216) yields RatingScoreItemBinding. The two
      // class names differ by one word.
      case  LAYOUT_CARDVIEWAVERAGEPARAMETERWISESCOREITEM: {
        if ("layout/card_view_average_parameter_wise_score_item_0".equals(tag)) {
          return new ParameterScoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_average_parameter_wise_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWFACULTYEDUCATIONDETAILS: {
        if ("layout/card_view_faculty_education_details_0".equals(tag)) {
          return new FacultyEducationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_faculty_education_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWFACULTYEXPERIENCE: {
        if ("layout/card_view_faculty_experience_0".equals(tag)) {
          return new CardViewFacultyExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_faculty_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWFACULTYPUBLICATIONS: {
        if ("layout/card_view_faculty_publications_0".equals(tag)) {
          return new PublicationCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_faculty_publications is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWGRIEVANCES: {
        if ("layout/card_view_grievances_0".equals(tag)) {
          return new GrievanceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_grievances is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWRESPONDENTGRIEVANCES: {
        if ("layout/card_view_respondent_grievances_0".equals(tag)) {
          return new CardViewRespondentGrievancesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_respondent_grievances is invalid. Received: " + tag);
      }
      // card_view_selected_lp_allocated_student (140) yields StudentLpCardBinding. The bottom
      // sheet selected_lp_allocation_student_bottomsheet (233) yields
      // SelectedLpAllocationStudentBottomsheetBinding.
      case  LAYOUT_CARDVIEWSELECTEDLPALLOCATEDSTUDENT: {
        if ("layout/card_view_selected_lp_allocated_student_0".equals(tag)) {
          return new StudentLpCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_view_selected_lp_allocated_student is invalid. Received: " + tag);
      }
      // "cardview_" has no underscore after "card", so in the alphabetical numbering it comes
      // after every card_view_* layout and takes 141, just before child_feedback_parameter.
      case  LAYOUT_CARDVIEWADDOBJECTIVE: {
        if ("layout/cardview_add_objective_0".equals(tag)) {
          return new ObjectiveItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cardview_add_objective is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDFEEDBACKPARAMETER: {
        if ("layout/child_feedback_parameter_0".equals(tag)) {
          return new ChildFeedbackParameterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for child_feedback_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTADDVIEWTOPICBOTTOMSHEET: {
        if ("layout/content_add_view_topic_bottom_sheet_0".equals(tag)) {
          return new ContentAddViewTopicBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_add_view_topic_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTATTENDANCE: {
        if ("layout/content_attendance_0".equals(tag)) {
          return new ContentAttendanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDASHBOARD: {
        if ("layout/content_dashboard_0".equals(tag)) {
          return new ContentDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFACULTYDASHBOARDCHART: {
        if ("layout/content_faculty_dashboard_chart_0".equals(tag)) {
          return new DashboardChartsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_faculty_dashboard_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFACULTYDEVIATION: {
        if ("layout/content_faculty_deviation_0".equals(tag)) {
          return new ContentFacultyDeviationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_faculty_deviation is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTFACULTYLP: {
        if ("layout/content_faculty_lp_0".equals(tag)) {
          return new LpSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_faculty_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTVIEWATTENDANCE: {
        if ("layout/content_view_attendance_0".equals(tag)) {
          return new ContentViewAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_view_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDATETABVIEW: {
        if ("layout/custom_date_tab_view_0".equals(tag)) {
          return new CustomDateTabViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_date_tab_view is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this method.
    return null;
  }

  /**
   * Binds local ids 151 to 200 under the same rules as bindGroupTwo. A null or foreign tag throws,
   * and an id from another block returns null.
   */
  public final ViewDataBinding bindGroupThree(DataBindingComponent bindingComponent, View view, int
      networkLayoutId, Object tag) {
    switch(networkLayoutId) {
      // custom_dialog_layout (151) yields ConfirmDialogBinding, while custom_snackbar_layout (152)
      // keeps its name in CustomSnackbarLayoutBinding.
      case  LAYOUT_CUSTOMDIALOGLAYOUT: {
        if ("layout/custom_dialog_layout_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSNACKBARLAYOUT: {
        if ("layout/custom_snackbar_layout_0".equals(tag)) {
          return new CustomSnackbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTABVIEWRATING: {
        if ("layout/custom_tab_viewrating_0".equals(tag)) {
          return new CustomTabViewratingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_viewrating is invalid. Received: " + tag);
      }
      case  LAYOUT_DATERANGEPICKER: {
        if ("layout/date_range_picker_0".equals(tag)) {
          return new DatePickerDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for date_range_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDDESIGNATION: {
        if ("layout/dialog_add_designation_0".equals(tag)) {
          return new DesignationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_designation is invalid. Received: " + tag);
      }
      // The exemption layouts pair up unexpectedly: dialog_exemption gives ExemptionListBinding,
      // dialog_other_exemption (160) gives ExemptionDialogBinding, row_exemption (228) gives
      // ExemptionBinding, and bottom_sheet_exemption_dialog (57) gives
      // BottomSheetExemptionDialogBinding.
      case  LAYOUT_DIALOGEXEMPTION: {
        if ("layout/dialog_exemption_0".equals(tag)) {
          return new ExemptionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exemption is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLATEATTENDANCE: {
        if ("layout/dialog_late_attendance_0".equals(tag)) {
          return new LateByDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_late_attendance is invalid. Received: " + tag);
      }
      // dialog_loading (158) yields ProgressLoaderBinding, and dialog_loading_vertical (159)
      // yields LoaderBinding. view_pagination_loader (249) yields ViewPaginationLoaderBindingImpl
      // in bindGroupFour.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new ProgressLoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGVERTICAL: {
        if ("layout/dialog_loading_vertical_0".equals(tag)) {
          return new LoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHEREXEMPTION: {
        if ("layout/dialog_other_exemption_0".equals(tag)) {
          return new ExemptionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_exemption is invalid. Received: " + tag);
      }
      case  LAYOUT_FACULTYLATESUBMISSIONFILTERSBOTTOMSHEET: {
        if ("layout/faculty_late_submission_filters_bottom_sheet_0".equals(tag)) {
          return new FacultyLateSubmissionFiltersBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faculty_late_submission_filters_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKCHILDLIST: {
        if ("layout/feedback_child_list_0".equals(tag)) {
          return new FeedbackChildListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELAYOUTPROFILEFACULTY: {
        if ("layout/file_layout_profile_faculty_0".equals(tag)) {
          return new FileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for file_layout_profile_faculty is invalid. Received: " + tag);
      }
      // Ordering uses the full layout name, so this bottom sheet sits among the fragment_ layouts
      // at 164 instead of with the bottom_sheet_ layouts in blocks 0 and 1. It yields
      // UpdateAppBinding.
      case  LAYOUT_FRAGMENTBOTTOMSHEETINAPPUPDATE: {
        if ("layout/fragment_bottom_sheet_in_app_update_0".equals(tag)) {
          return new UpdateAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_in_app_update is invalid. Received: " + tag);
      }
      // ChangePasswordBinding belongs to this fragment layout. activity_change_password (4) yields
      // ActivityChangePasswordBindingImpl in getDataBinder's first switch.
      case  LAYOUT_FRAGMENTCHANGEYOURPASSWORD: {
        if ("layout/fragment_change_your_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_your_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDPAGER: {
        if ("layout/fragment_dashboard_pager_0".equals(tag)) {
          return new FragmentDashboardPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVALUATIONLPDETAILS: {
        if ("layout/fragment_evaluation_lp_details_0".equals(tag)) {
          return new FragmentEvaluationLpDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_lp_details is invalid. Received: " + tag);
      }
      // fragment_evaluation_submission_details (168) yields SubmissionBinding.
      // fragment_submission_link (207) yields FragmentSubmissionLinkBinding, and
      // fragment_evaluation_lp_details (167) yields FragmentEvaluationLpDetailsBinding.
      case  LAYOUT_FRAGMENTEVALUATIONSUBMISSIONDETAILS: {
        if ("layout/fragment_evaluation_submission_details_0".equals(tag)) {
          return new SubmissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluation_submission_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTERNALMENTORFEEDBACKQUESTION: {
        if ("layout/fragment_external_mentor_feedback_question_0".equals(tag)) {
          return new FragmentExternalMentorFeedbackQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_external_mentor_feedback_question is invalid. Received: " + tag);
      }
      // This layout is spelled "areaof", while card_add_area_of_specialization (68) and
      // card_view_area_of_specialization (132) use "area_of". The tag here must keep "areaof". It
      // yields SpecializationListBinding.
      case  LAYOUT_FRAGMENTFACULTYAREAOFSPECIALIZATION: {
        if ("layout/fragment_faculty_areaof_specialization_0".equals(tag)) {
          return new SpecializationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_areaof_specialization is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYCORPORATEEXPERIENCE: {
        if ("layout/fragment_faculty_corporate_experience_0".equals(tag)) {
          return new FragmentFacultyCorporateExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_corporate_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYDASHBAORDTIMETABLE: {
        if ("layout/fragment_faculty_dashbaord_time_table_0".equals(tag)) {
          return new FragmentFacultyDashbaordTimeTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_dashbaord_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYEDUCATIONS: {
        if ("layout/fragment_faculty_educations_0".equals(tag)) {
          return new FragmentFacultyEducationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_educations is invalid. Received: " + tag);
      }
      // fragment_faculty_evaluation (174) yields EvaluationBinding. activity_student_evaluation
      // (42) yields ActivityStudentEvaluationBinding in block 0.
      case  LAYOUT_FRAGMENTFACULTYEVALUATION: {
        if ("layout/fragment_faculty_evaluation_0".equals(tag)) {
          return new EvaluationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_evaluation is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_faculty_home maps to 175, and (175 - 1) / 50 = 3, which leads to
      // bindGroupThree and this case. The tag "layout/fragment_faculty_home_0" then yields
      // FragmentFacultyHomeBinding.
      case  LAYOUT_FRAGMENTFACULTYHOME: {
        if ("layout/fragment_faculty_home_0".equals(tag)) {
          return new FragmentFacultyHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYINTERNLIST: {
        if ("layout/fragment_faculty_intern_list_0".equals(tag)) {
          return new FragmentFacultyInternListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_intern_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYLEAVEHISTORY: {
        if ("layout/fragment_faculty_leave_history_0".equals(tag)) {
          return new FragmentFacultyLeaveHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_leave_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYLEAVEMANAGEMENT: {
        if ("layout/fragment_faculty_leave_management_0".equals(tag)) {
          return new LeaveManagementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_leave_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYPUBLICATIONS: {
        if ("layout/fragment_faculty_publications_0".equals(tag)) {
          return new FragmentFacultyPublicationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_publications is invalid. Received: " + tag);
      }
      // fragment_faculty_rating (180) yields FacultyRatingBinding, and
      // fragment_faculty_rating_layout (181) yields RatingViewBinding. The two tags differ only by
      // the "_layout" part.
      case  LAYOUT_FRAGMENTFACULTYRATING: {
        if ("layout/fragment_faculty_rating_0".equals(tag)) {
          return new FacultyRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYRATINGLAYOUT: {
        if ("layout/fragment_faculty_rating_layout_0".equals(tag)) {
          return new RatingViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACULTYTEACHINGEXPERIENCE: {
        if ("layout/fragment_faculty_teaching_experience_0".equals(tag)) {
          return new FragmentFacultyTeachingExperienceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_teaching_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKQUESTION: {
        if ("layout/fragment_feedback_question_0".equals(tag)) {
          return new FragmentFeedbackQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILESSUBMISSIONEVALUATION: {
        if ("layout/fragment_files_submission_evaluation_0".equals(tag)) {
          return new FragmentFilesSubmissionEvaluationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_files_submission_evaluation is invalid. Received: " + tag);
      }
      // fragment_late_submission (185) and its pager (186) yield FragmentLateSubmissionBindingImpl
      // and FragmentLateSubmissionPagerBindingImpl. Both live in this method.
      case  LAYOUT_FRAGMENTLATESUBMISSION: {
        if ("layout/fragment_late_submission_0".equals(tag)) {
          return new FragmentLateSubmissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_late_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLATESUBMISSIONPAGER: {
        if ("layout/fragment_late_submission_pager_0".equals(tag)) {
          return new FragmentLateSubmissionPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_late_submission_pager is invalid. Received: " + tag);
      }
      // fragment_lp_scps_allocation (187) yields ScpsSectionBinding. Its neighbours
      // fragment_lp_students_allocation (188) and fragment_lp_timings_allocation (189) yield
      // StudentAllocationBinding and FragmentLpTimingsAllocationBinding.
      case  LAYOUT_FRAGMENTLPSCPSALLOCATION: {
        if ("layout/fragment_lp_scps_allocation_0".equals(tag)) {
          return new ScpsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lp_scps_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLPSTUDENTSALLOCATION: {
        if ("layout/fragment_lp_students_allocation_0".equals(tag)) {
          return new StudentAllocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lp_students_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLPTIMINGSALLOCATION: {
        if ("layout/fragment_lp_timings_allocation_0".equals(tag)) {
          return new FragmentLpTimingsAllocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lp_timings_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHCALENDAR: {
        if ("layout/fragment_month_calendar_0".equals(tag)) {
          return new CalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMENTEES: {
        if ("layout/fragment_my_mentees_0".equals(tag)) {
          return new FragmentMyMenteesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mentees is invalid. Received: " + tag);
      }
      // fragment_my_subject_detailed (192) yields MySubjectBinding, and fragment_my_subjects (193)
      // yields SubjectTabsBinding. The class whose name looks plural-neutral belongs to the
      // detailed layout.
      case  LAYOUT_FRAGMENTMYSUBJECTDETAILED: {
        if ("layout/fragment_my_subject_detailed_0".equals(tag)) {
          return new MySubjectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_subject_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSUBJECTS: {
        if ("layout/fragment_my_subjects_0".equals(tag)) {
          return new SubjectTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_subjects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSUBJECTATTENDANCE: {
        if ("layout/fragment_mysubject_attendance_0".equals(tag)) {
          return new AttendanceChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mysubject_attendance is invalid. Received: " + tag);
      }
      // fragment_new_time_table (195) yields TimeTableBinding. fragment_time_table (208) yields
      // FragmentTimeTableBindingImpl, fragment_time_table_pager (209) yields
      // FragmentTimeTablePagerBindingImpl, upcoming_time_table_layout (236) yields
      // UpcomingTimeTableBinding, and card_single_time_table_session (123) yields
      // CardSingleTimeTableSessionBinding.
      case  LAYOUT_FRAGMENTNEWTIMETABLE: {
        if ("layout/fragment_new_time_table_0".equals(tag)) {
          return new TimeTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERALLPARAMETERWISEPERFORMANCE: {
        if ("layout/fragment_overall_parameter_wise_performance_0".equals(tag)) {
          return new FragmentOverallParameterWisePerformanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overall_parameter_wise_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARAMETERWISEOVERALLSESSION: {
        if ("layout/fragment_parameter_wise_overall_session_0".equals(tag)) {
          return new FragmentParameterWiseOverallSessionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parameter_wise_overall_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPENDINGLEAVEAPPLICATIONS: {
        if ("layout/fragment_pending_leave_applications_0".equals(tag)) {
          return new FragmentPendingLeaveApplicationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_leave_applications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONDERGRIEVANCE: {
        if ("layout/fragment_responder_grievance_0".equals(tag)) {
          return new FragmentResponderGrievanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_responder_grievance is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this method.
    return null;
  }

  /**
   * Binds local ids 201 to 250 under the same tag and range rules as the other bindGroup methods.
   */
  public final ViewDataBinding bindGroupFour(DataBindingComponent bindingComponent, View view, int
      networkLayoutId, Object tag) {
    switch(networkLayoutId) {
      // The four fragment_set_lp_* layouts, ids 201 to 204, yield AddLpBinding,
      // EvaluationParametersBinding, HotPointsNotesBinding and
      // FragmentSetLpSubmissionDetailsBinding in that order. Only the last keeps its layout name.
      case  LAYOUT_FRAGMENTSETLPDETAILS: {
        if ("layout/fragment_set_lp_details_0".equals(tag)) {
          return new AddLpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_lp_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETLPEVALUATIONPARAMATERS: {
        if ("layout/fragment_set_lp_evaluation_paramaters_0".equals(tag)) {
          return new EvaluationParametersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_lp_evaluation_paramaters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETLPHOTPOINTS: {
        if ("layout/fragment_set_lp_hot_points_0".equals(tag)) {
          return new HotPointsNotesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_lp_hot_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETLPSUBMISSIONDETAILS: {
        if ("layout/fragment_set_lp_submission_details_0".equals(tag)) {
          return new FragmentSetLpSubmissionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_lp_submission_details is invalid. Received: " + tag);
      }
      // fragment_student_internship (205) yields InternshipTabBinding. row_internship_parameter
      // (230) yields InternshipParamBinding, and card_internship_learning (94) yields
      // CardInternshipLearningBindingImpl.
      case  LAYOUT_FRAGMENTSTUDENTINTERNSHIP: {
        if ("layout/fragment_student_internship_0".equals(tag)) {
          return new InternshipTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_internship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTSUBJECTWISEATTENDANCE: {
        if ("layout/fragment_student_subject_wise_attendance_0".equals(tag)) {
          return new FragmentStudentSubjectWiseAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_subject_wise_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMISSIONLINK: {
        if ("layout/fragment_submission_link_0".equals(tag)) {
          return new FragmentSubmissionLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLE: {
        if ("layout/fragment_time_table_0".equals(tag)) {
          return new FragmentTimeTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLEPAGER: {
        if ("layout/fragment_time_table_pager_0".equals(tag)) {
          return new FragmentTimeTablePagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_table_pager is invalid. Received: " + tag);
      }
      // fragment_week_log (210) yields WeeksLayoutBindingImpl.
      // fragment_weekly_internship_feedback_pager (211) and view_week_feedback_bottom_sheet (254)
      // keep their names in their classes.
      case  LAYOUT_FRAGMENTWEEKLOG: {
        if ("layout/fragment_week_log_0".equals(tag)) {
          return new WeeksLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_log is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYINTERNSHIPFEEDBACKPAGER: {
        if ("layout/fragment_weekly_internship_feedback_pager_0".equals(tag)) {
          return new FragmentWeeklyInternshipFeedbackPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_internship_feedback_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYPARAMETERWISEPERFORMANCE: {
        if ("layout/fragment_weekly_parameter_wise_performance_0".equals(tag)) {
          return new FragmentWeeklyParameterWisePerformanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_parameter_wise_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWRITTENSUBMISSIONEVALUATION: {
        if ("layout/fragment_written_submission_evaluation_0".equals(tag)) {
          return new FragmentWrittenSubmissionEvaluationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_written_submission_evaluation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEGEND: {
        if ("layout/item_legend_0".equals(tag)) {
          return new LegendItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_LATESUBMISSIONDATETIMEALLOCATIONBOTTOMSHEET: {
        if ("layout/late_submission_date_time_allocation_bottom_sheet_0".equals(tag)) {
          return new LateSubmissionDateTimeAllocationBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for late_submission_date_time_allocation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSESSIONFEEDBACKPARAMETERRATING: {
        if ("layout/layout_session_feedback_parameter_rating_0".equals(tag)) {
          return new RatingScoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_feedback_parameter_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_LPALLOCATIONPROCESSDIALOG: {
        if ("layout/lp_allocation_process_dialog_0".equals(tag)) {
          return new LpAllocationProcessDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lp_allocation_process_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LPFILTERCHILD: {
        if ("layout/lp_filter_child_0".equals(tag)) {
          return new FilterChildItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lp_filter_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LPSORTBOTTOMSHEETDIALOG: {
        if ("layout/lp_sort_bottom_sheet_dialog_0".equals(tag)) {
          return new SortOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lp_sort_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MONTHDAY: {
        if ("layout/month_day_0".equals(tag)) {
          return new MonthDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for month_day is invalid. Received: " + tag);
      }
      // Trace: R.layout.nav_header_main maps to 221, and (221 - 1) / 50 = 4, which leads here. A
      // tag of "layout/nav_header_main_0" yields NavHeaderMainBindingImpl.
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NUMBERPICKERDIALOG: {
        if ("layout/number_picker_dialog_0".equals(tag)) {
          return new NumberPickerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for number_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERALLTOPICFEEDBACKFILTER: {
        if ("layout/overall_topic_feedback_filter_0".equals(tag)) {
          return new OverallTopicFeedbackFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overall_topic_feedback_filter is invalid. Received: " + tag);
      }
      // pending_leave_grid_header (224) yields GridHeaderBinding. The list it heads,
      // fragment_pending_leave_applications (199), is bound in bindGroupThree.
      case  LAYOUT_PENDINGLEAVEGRIDHEADER: {
        if ("layout/pending_leave_grid_header_0".equals(tag)) {
          return new GridHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pending_leave_grid_header is invalid. Received: " + tag);
      }
      // recycler_view (225) yields RefreshableListBindingImpl, while recycler_view_horizontal
      // (226) yields RecyclerViewHorizontalBinding.
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RefreshableListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWHORIZONTAL: {
        if ("layout/recycler_view_horizontal_0".equals(tag)) {
          return new RecyclerViewHorizontalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_horizontal is invalid. Received: " + tag);
      }
      // row_approvals_list (227) yields FacultyApprovalItemBinding.
      case  LAYOUT_ROWAPPROVALSLIST: {
        if ("layout/row_approvals_list_0".equals(tag)) {
          return new FacultyApprovalItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_approvals_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXEMPTION: {
        if ("layout/row_exemption_0".equals(tag)) {
          return new ExemptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_exemption is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFACULTYLPTOPICRELEVANCE: {
        if ("layout/row_faculty_lp_topic_relevance_0".equals(tag)) {
          return new RelevanceTopicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_faculty_lp_topic_relevance is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWINTERNSHIPPARAMETER: {
        if ("layout/row_internship_parameter_0".equals(tag)) {
          return new InternshipParamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_internship_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMENTORINTERNLIST: {
        if ("layout/row_mentor_intern_list_0".equals(tag)) {
          return new InternDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_mentor_intern_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWWEEKLYINTERNSHIPFEEDBACKPARAMETER: {
        if ("layout/row_weekly_internship_feedback_parameter_0".equals(tag)) {
          return new RowWeeklyInternshipFeedbackParameterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_weekly_internship_feedback_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDLPALLOCATIONSTUDENTBOTTOMSHEET: {
        if ("layout/selected_lp_allocation_student_bottomsheet_0".equals(tag)) {
          return new SelectedLpAllocationStudentBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_lp_allocation_student_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWCASECUSTOM: {
        if ("layout/show_case_custom_0".equals(tag)) {
          return new ShowCaseCustomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_case_custom is invalid. Received: " + tag);
      }
      // The tag string must keep "intership" and "dailog" exactly, matching the sKeys key and the
      // R field of this layout.
      case  LAYOUT_STUDENTINTERSHIPTASKDETAILDAILOG: {
        if ("layout/student_intership_task_detail_dailog_0".equals(tag)) {
          return new StudentIntershipTaskDetailDailogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for student_intership_task_detail_dailog is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTIMETABLELAYOUT: {
        if ("layout/upcoming_time_table_layout_0".equals(tag)) {
          return new UpcomingTimeTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_time_table_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTOCOMPLETEDROPDOWN: {
        if ("layout/view_auto_complete_dropdown_0".equals(tag)) {
          return new ViewAutoCompleteDropdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_auto_complete_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCLASSPARTICIPANT: {
        if ("layout/view_class_participant_0".equals(tag)) {
          return new ViewClassParticipantBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_class_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOURSECOMPLETION: {
        if ("layout/view_course_completion_0".equals(tag)) {
          return new CourseCompletionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_course_completion is invalid. Received: " + tag);
      }
      // view_empty (240) yields EmptyStateBinding. view_no_internet (248) yields
      // NoInternetViewBinding, and view_no_evaluation_parameters (247) yields
      // ViewNoEvaluationParametersBinding.
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDBACKFACULTYDETAILSCARD: {
        if ("layout/view_feedback_faculty_details_card_0".equals(tag)) {
          return new ViewFeedbackFacultyDetailsCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_feedback_faculty_details_card is invalid. Received: " + tag);
      }
      // view_internship_mentor_remark (242) yields MentorRemarkBinding.
      case  LAYOUT_VIEWINTERNSHIPMENTORREMARK: {
        if ("layout/view_internship_mentor_remark_0".equals(tag)) {
          return new MentorRemarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_internship_mentor_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTERNSHIPWEEKLYFEEDBACKCHARTS: {
        if ("layout/view_internship_weekly_feedback_charts_0".equals(tag)) {
          return new ViewInternshipWeeklyFeedbackChartsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_internship_weekly_feedback_charts is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLEAVEDETAILSHEADER: {
        if ("layout/view_leave_details_header_0".equals(tag)) {
          return new ViewLeaveDetailsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_leave_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGBOOKCOLLAPSINGHEADER: {
        if ("layout/view_logbook_collapsing_header_0".equals(tag)) {
          return new ViewLogbookCollapsingHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_logbook_collapsing_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYSUBJECTLPSECTIONDIALOG: {
        if ("layout/view_mysubject_lp_section_dialog_0".equals(tag)) {
          return new LpSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mysubject_lp_section_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOEVALUATIONPARAMETERS: {
        if ("layout/view_no_evaluation_parameters_0".equals(tag)) {
          return new ViewNoEvaluationParametersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_evaluation_parameters is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOINTERNET: {
        if ("layout/view_no_internet_0".equals(tag)) {
          return new NoInternetViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGINATIONLOADER: {
        if ("layout/view_pagination_loader_0".equals(tag)) {
          return new ViewPaginationLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_pagination_loader is invalid. Received: " + tag);
      }
      // Last case of block 4, local id 250. It yields StepItemBinding for view_stepview.
      case  LAYOUT_VIEWSTEPVIEW: {
        if ("layout/view_stepview_0".equals(tag)) {
          return new StepItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_stepview is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this method.
    return null;
  }

  /**
   * Binds the last block, local ids 251 to 255, with the same tag and range rules as the other
   * bindGroup methods. A layout added with a local id from 256 to 300 would also compute
   * groupIndex 5 and needs its case here.
   */
  public final ViewDataBinding bindGroupFive(DataBindingComponent bindingComponent, View view, int
      networkLayoutId, Object tag) {
    switch(networkLayoutId) {
      // Trace: R.layout.view_student_group_lps_dialog maps to 251, and (251 - 1) / 50 = 5, which
      // leads to this case and ViewStudentGroupLpsDialogBinding.
      case  LAYOUT_VIEWSTUDENTGROUPLPSDIALOG: {
        if ("layout/view_student_group_lps_dialog_0".equals(tag)) {
          return new ViewStudentGroupLpsDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_student_group_lps_dialog is invalid. Received: " + tag);
      }
      // view_subject_class_participant (252) yields ClassParticipantBinding.
      // activity_class_participant (6) yields ClassParticipantScreenBinding.
      case  LAYOUT_VIEWSUBJECTCLASSPARTICIPANT: {
        if ("layout/view_subject_class_participant_0".equals(tag)) {
          return new ClassParticipantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_subject_class_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTASKDETAILBOTTOMSHEET: {
        if ("layout/view_task_detail_bottomsheet_0".equals(tag)) {
          return new ViewTaskDetailBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_detail_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWEEKFEEDBACKBOTTOMSHEET: {
        if ("layout/view_week_feedback_bottom_sheet_0".equals(tag)) {
          return new ViewWeekFeedbackBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_week_feedback_bottom_sheet is invalid. Received: " + tag);
      }
      // Highest local id, 255, and the last case of all the switches.
      case  LAYOUT_ZIPIMAGEBOTTOMSHEET: {
        if ("layout/zip_image_bottom_sheet_0".equals(tag)) {
          return new ZipImageBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zip_image_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Returns null for an id with no case in this method.
    return null;
  }

  /**
   * This holds the map from tag to resource id. As a nested class with its own static block, it is
   * initialized on the first access to sKeys, not when AppDataBinderMapper loads. The map is
   * therefore built on the first call of getLayoutId(String) with a non-null tag, and never if that call
   * does not happen.
   */
  private static class LayoutIdLookup {
    /**
     * Keyed by the full tag string, with the R.layout id as value. HashMap rounds capacity 255 up
     * to a 256-slot table, whose resize threshold at the default load factor 0.75 is 192, so the
     * 255 puts below make it grow once to 512 slots.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(255);

    static {
      // Each key is exactly the string that the matching case in getDataBinder compares against,
      // so a tag accepted here leads back to the same binding. If a key differed by one character
      // from its case's string, getLayoutId would still return an id, and the case would then
      // throw on the real tag.
      sKeys.put("layout/activity_app_info_0", R.layout.activity_app_info);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/activity_campus_configuration_0", R.layout.activity_campus_configuration);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_class_participant_0", R.layout.activity_class_participant);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_date_wise_attendance_0", R.layout.activity_date_wise_attendance);
      sKeys.put("layout/activity_evaluation_student_list_0", R.layout.activity_evaluation_student_list);
      sKeys.put("layout/activity_external_mentor_weekly_feedback_internship_0", R.layout.activity_external_mentor_weekly_feedback_internship);
      sKeys.put("layout/activity_faculty_create_feedback_0", R.layout.activity_faculty_create_feedback);
      sKeys.put("layout/activity_faculty_intern_detaills_0", R.layout.activity_faculty_intern_detaills);
      sKeys.put("layout/activity_faculty_leave_details_0", R.layout.activity_faculty_leave_details);
      sKeys.put("layout/activity_faculty_manage_allocated_lps_0", R.layout.activity_faculty_manage_allocated_lps);
      sKeys.put("layout/activity_faculty_profile_0", R.layout.activity_faculty_profile);
      sKeys.put("layout/activity_faculty_profile_personal_details_0", R.layout.activity_faculty_profile_personal_details);
      sKeys.put("layout/activity_faculty_session_plan_0", R.layout.activity_faculty_session_plan);
      sKeys.put("layout/activity_faculty_student_leave_history_0", R.layout.activity_faculty_student_leave_history);
      sKeys.put("layout/activity_faculty_topic_feedback_0", R.layout.activity_faculty_topic_feedback);
      sKeys.put("layout/activity_faculty_view_created_lps_0", R.layout.activity_faculty_view_created_lps);
      sKeys.put("layout/activity_faculty_view_feedback_0", R.layout.activity_faculty_view_feedback);
      sKeys.put("layout/activity_faculty_view_remark_0", R.layout.activity_faculty_view_remark);
      sKeys.put("layout/activity_faculty_view_topic_feedback_0", R.layout.activity_faculty_view_topic_feedback);
      sKeys.put("layout/activity_feedback_parameter_0", R.layout.activity_feedback_parameter);
      sKeys.put("layout/activity_file_viewer_0", R.layout.activity_file_viewer);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_html_viewer_0", R.layout.activity_html_viewer);
      sKeys.put("layout/activity_image_cropping_0", R.layout.activity_image_cropping);
      sKeys.put("layout/activity_image_view_0", R.layout.activity_image_view);
      sKeys.put("layout/activity_late_submission_detail_0", R.layout.activity_late_submission_detail);
      sKeys.put("layout/activity_late_submission_request_approval_0", R.layout.activity_late_submission_request_approval);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lp_creation_0", R.layout.activity_lp_creation);
      sKeys.put("layout/activity_lp_filter_0", R.layout.activity_lp_filter);
      sKeys.put("layout/activity_lps_allocation_0", R.layout.activity_lps_allocation);
      sKeys.put("layout/activity_my_log_book_0", R.layout.activity_my_log_book);
      sKeys.put("layout/activity_pin_view_0", R.layout.activity_pin_view);
      sKeys.put("layout/activity_select_student_0", R.layout.activity_select_student);
      sKeys.put("layout/activity_session_wise_attendance_0", R.layout.activity_session_wise_attendance);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_student_evaluation_0", R.layout.activity_student_evaluation);
      // The key is spelled "give_feed_back". A tag written
      // "layout/activity_student_give_feedback_0" is not a key, so it returns 0.
      sKeys.put("layout/activity_student_give_feed_back_0", R.layout.activity_student_give_feed_back);
      sKeys.put("layout/activity_student_history_0", R.layout.activity_student_history);
      sKeys.put("layout/activity_student_session_feedback_0", R.layout.activity_student_session_feedback);
      sKeys.put("layout/activity_user_selection_0", R.layout.activity_user_selection);
      sKeys.put("layout/activity_view_faculty_lps_0", R.layout.activity_view_faculty_lps);
      sKeys.put("layout/app_bar_dashboard_0", R.layout.app_bar_dashboard);
      sKeys.put("layout/app_bar_layout_0", R.layout.app_bar_layout);
      sKeys.put("layout/bottom_sheet_add_faculty_experiences_0", R.layout.bottom_sheet_add_faculty_experiences);
      sKeys.put("layout/bottom_sheet_add_faculty_profile_details_0", R.layout.bottom_sheet_add_faculty_profile_details);
      sKeys.put("layout/bottom_sheet_alert_0", R.layout.bottom_sheet_alert);
      sKeys.put("layout/bottom_sheet_dialog_view_lps_marks_0", R.layout.bottom_sheet_dialog_view_lps_marks);
      sKeys.put("layout/bottom_sheet_evaluation_marks_0", R.layout.bottom_sheet_evaluation_marks);
      sKeys.put("layout/bottom_sheet_evaluation_student_list_filters_0", R.layout.bottom_sheet_evaluation_student_list_filters);
      sKeys.put("layout/bottom_sheet_evaluation_student_list_sort_0", R.layout.bottom_sheet_evaluation_student_list_sort);
      sKeys.put("layout/bottom_sheet_exemption_dialog_0", R.layout.bottom_sheet_exemption_dialog);
      sKeys.put("layout/bottom_sheet_faculty_feedback_details_0", R.layout.bottom_sheet_faculty_feedback_details);
      sKeys.put("layout/bottom_sheet_faculty_feedback_filter_0", R.layout.bottom_sheet_faculty_feedback_filter);
      sKeys.put("layout/bottom_sheet_faculty_lp_evaluation_filter_0", R.layout.bottom_sheet_faculty_lp_evaluation_filter);
      sKeys.put("layout/bottom_sheet_faculty_lp_evaluation_sort_0", R.layout.bottom_sheet_faculty_lp_evaluation_sort);
      sKeys.put("layout/bottom_sheet_grievances_filter_0", R.layout.bottom_sheet_grievances_filter);
      sKeys.put("layout/bottom_sheet_leave_history_0", R.layout.bottom_sheet_leave_history);
      sKeys.put("layout/bottom_sheet_relevance_topic_0", R.layout.bottom_sheet_relevance_topic);
      sKeys.put("layout/bottom_sheet_student_feedback_filter_0", R.layout.bottom_sheet_student_feedback_filter);
      sKeys.put("layout/bottom_sheet_weekly_internship_feedback_0", R.layout.bottom_sheet_weekly_internship_feedback);
      sKeys.put("layout/calendar_dialog_layout_0", R.layout.calendar_dialog_layout);
      sKeys.put("layout/card_add_area_of_specialization_0", R.layout.card_add_area_of_specialization);
      sKeys.put("layout/card_add_book_publication_0", R.layout.card_add_book_publication);
      sKeys.put("layout/card_add_conference_publication_0", R.layout.card_add_conference_publication);
      sKeys.put("layout/card_add_edit_faculty_experience_0", R.layout.card_add_edit_faculty_experience);
      sKeys.put("layout/card_add_faculty_educational_details_0", R.layout.card_add_faculty_educational_details);
      sKeys.put("layout/card_add_journal_publication_0", R.layout.card_add_journal_publication);
      sKeys.put("layout/card_add_marks_evaluation_lp_0", R.layout.card_add_marks_evaluation_lp);
      sKeys.put("layout/card_add_project_publication_0", R.layout.card_add_project_publication);
      sKeys.put("layout/card_add_seminar_publication_0", R.layout.card_add_seminar_publication);
      sKeys.put("layout/card_add_view_topic_list_bottom_sheet_0", R.layout.card_add_view_topic_list_bottom_sheet);
      sKeys.put("layout/card_allocated_lps_0", R.layout.card_allocated_lps);
      sKeys.put("layout/card_create_evaluation_lp_0", R.layout.card_create_evaluation_lp);
      sKeys.put("layout/card_dashboard_latest_events_0", R.layout.card_dashboard_latest_events);
      sKeys.put("layout/card_date_wise_attendance_0", R.layout.card_date_wise_attendance);
      sKeys.put("layout/card_evaluation_marks_0", R.layout.card_evaluation_marks);
      sKeys.put("layout/card_evaluation_student_group_view_0", R.layout.card_evaluation_student_group_view);
      sKeys.put("layout/card_evaluation_student_view_0", R.layout.card_evaluation_student_view);
      sKeys.put("layout/card_faculty_add_feedback_question_0", R.layout.card_faculty_add_feedback_question);
      sKeys.put("layout/card_faculty_dashboard_deviation_0", R.layout.card_faculty_dashboard_deviation);
      sKeys.put("layout/card_faculty_late_submission_0", R.layout.card_faculty_late_submission);
      sKeys.put("layout/card_faculty_leave_management_history_0", R.layout.card_faculty_leave_management_history);
      sKeys.put("layout/card_faculty_view_remark_0", R.layout.card_faculty_view_remark);
      sKeys.put("layout/card_faculty_view_topic_feedback_in_number_0", R.layout.card_faculty_view_topic_feedback_in_number);
      sKeys.put("layout/card_horizontal_sectionlist_0", R.layout.card_horizontal_sectionlist);
      sKeys.put("layout/card_horizontal_single_0", R.layout.card_horizontal_single);
      sKeys.put("layout/card_horizontal_single_edittext_0", R.layout.card_horizontal_single_edittext);
      sKeys.put("layout/card_internship_learning_0", R.layout.card_internship_learning);
      sKeys.put("layout/card_late_submission_0", R.layout.card_late_submission);
      sKeys.put("layout/card_late_submission_group_0", R.layout.card_late_submission_group);
      sKeys.put("layout/card_late_submission_request_approval_0", R.layout.card_late_submission_request_approval);
      sKeys.put("layout/card_learning_parameter_mysubject_section_0", R.layout.card_learning_parameter_mysubject_section);
      sKeys.put("layout/card_learning_parameter_student_group_0", R.layout.card_learning_parameter_student_group);
      sKeys.put("layout/card_leave_details_0", R.layout.card_leave_details);
      sKeys.put("layout/card_leave_subject_dates_summery_0", R.layout.card_leave_subject_dates_summery);
      sKeys.put("layout/card_lp_allocation_faculty_0", R.layout.card_lp_allocation_faculty);
      sKeys.put("layout/card_message_received_0", R.layout.card_message_received);
      sKeys.put("layout/card_message_sent_0", R.layout.card_message_sent);
      sKeys.put("layout/card_mysubject_lp_0", R.layout.card_mysubject_lp);
      sKeys.put("layout/card_notification_date_0", R.layout.card_notification_date);
      sKeys.put("layout/card_notification_message_0", R.layout.card_notification_message);
      sKeys.put("layout/card_rate_class_participant_0", R.layout.card_rate_class_participant);
      sKeys.put("layout/card_relevance_topic_0", R.layout.card_relevance_topic);
      sKeys.put("layout/card_session_history_0", R.layout.card_session_history);
      sKeys.put("layout/card_show_selected_file_horizontal_0", R.layout.card_show_selected_file_horizontal);
      sKeys.put("layout/card_single_date_header_0", R.layout.card_single_date_header);
      sKeys.put("layout/card_single_faculty_date_wise_attendance_0", R.layout.card_single_faculty_date_wise_attendance);
      sKeys.put("layout/card_single_faculty_session_plan_topic_0", R.layout.card_single_faculty_session_plan_topic);
      sKeys.put("layout/card_single_faculty_session_wise_attendance_0", R.layout.card_single_faculty_session_wise_attendance);
      sKeys.put("layout/card_single_leave_applicant_0", R.layout.card_single_leave_applicant);
      sKeys.put("layout/card_single_lps_view_obtained_marks_0", R.layout.card_single_lps_view_obtained_marks);
      sKeys.put("layout/card_single_mentee_attendance_0", R.layout.card_single_mentee_attendance);
      sKeys.put("layout/card_single_student_view_0", R.layout.card_single_student_view);
      sKeys.put("layout/card_single_subject_attendance_view_0", R.layout.card_single_subject_attendance_view);
      sKeys.put("layout/card_single_subject_feedback_performance_0", R.layout.card_single_subject_feedback_performance);
      sKeys.put("layout/card_single_subject_sections_feedback_performance_0", R.layout.card_single_subject_sections_feedback_performance);
      sKeys.put("layout/card_single_time_table_session_0", R.layout.card_single_time_table_session);
      sKeys.put("layout/card_single_view_faculty_lps_0", R.layout.card_single_view_faculty_lps);
      sKeys.put("layout/card_student_internship_task_detail_0", R.layout.card_student_internship_task_detail);
      sKeys.put("layout/card_student_lp_allocation_0", R.layout.card_student_lp_allocation);
      sKeys.put("layout/card_student_lp_evaluation_0", R.layout.card_student_lp_evaluation);
      sKeys.put("layout/card_student_lp_submission_image_0", R.layout.card_student_lp_submission_image);
      sKeys.put("layout/card_student_select_0", R.layout.card_student_select);
      sKeys.put("layout/card_student_session_wise_attendance_0", R.layout.card_student_session_wise_attendance);
      sKeys.put("layout/card_text_editor_0", R.layout.card_text_editor);
      sKeys.put("layout/card_view_area_of_specialization_0", R.layout.card_view_area_of_specialization);
      sKeys.put("layout/card_view_attendance_0", R.layout.card_view_attendance);
      sKeys.put("layout/card_view_average_parameter_wise_score_item_0", R.layout.card_view_average_parameter_wise_score_item);
      sKeys.put("layout/card_view_faculty_education_details_0", R.layout.card_view_faculty_education_details);
      sKeys.put("layout/card_view_faculty_experience_0", R.layout.card_view_faculty_experience);
      sKeys.put("layout/card_view_faculty_publications_0", R.layout.card_view_faculty_publications);
      sKeys.put("layout/card_view_grievances_0", R.layout.card_view_grievances);
      sKeys.put("layout/card_view_respondent_grievances_0", R.layout.card_view_respondent_grievances);
      sKeys.put("layout/card_view_selected_lp_allocated_student_0", R.layout.card_view_selected_lp_allocated_student);
      sKeys.put("layout/cardview_add_objective_0", R.layout.cardview_add_objective);
      sKeys.put("layout/child_feedback_parameter_0", R.layout.child_feedback_parameter);
      sKeys.put("layout/content_add_view_topic_bottom_sheet_0", R.layout.content_add_view_topic_bottom_sheet);
      sKeys.put("layout/content_attendance_0", R.layout.content_attendance);
      sKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
      sKeys.put("layout/content_faculty_dashboard_chart_0", R.layout.content_faculty_dashboard_chart);
      sKeys.put("layout/content_faculty_deviation_0", R.layout.content_faculty_deviation);
      sKeys.put("layout/content_faculty_lp_0", R.layout.content_faculty_lp);
      sKeys.put("layout/content_view_attendance_0", R.layout.content_view_attendance);
      sKeys.put("layout/custom_date_tab_view_0", R.layout.custom_date_tab_view);
      sKeys.put("layout/custom_dialog_layout_0", R.layout.custom_dialog_layout);
      sKeys.put("layout/custom_snackbar_layout_0", R.layout.custom_snackbar_layout);
      sKeys.put("layout/custom_tab_viewrating_0", R.layout.custom_tab_viewrating);
      sKeys.put("layout/date_range_picker_0", R.layout.date_range_picker);
      sKeys.put("layout/dialog_add_designation_0", R.layout.dialog_add_designation);
      sKeys.put("layout/dialog_exemption_0", R.layout.dialog_exemption);
      sKeys.put("layout/dialog_late_attendance_0", R.layout.dialog_late_attendance);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_loading_vertical_0", R.layout.dialog_loading_vertical);
      sKeys.put("layout/dialog_other_exemption_0", R.layout.dialog_other_exemption);
      sKeys.put("layout/faculty_late_submission_filters_bottom_sheet_0", R.layout.faculty_late_submission_filters_bottom_sheet);
      sKeys.put("layout/feedback_child_list_0", R.layout.feedback_child_list);
      sKeys.put("layout/file_layout_profile_faculty_0", R.layout.file_layout_profile_faculty);
      sKeys.put("layout/fragment_bottom_sheet_in_app_update_0", R.layout.fragment_bottom_sheet_in_app_update);
      sKeys.put("layout/fragment_change_your_password_0", R.layout.fragment_change_your_password);
      sKeys.put("layout/fragment_dashboard_pager_0", R.layout.fragment_dashboard_pager);
      sKeys.put("layout/fragment_evaluation_lp_details_0", R.layout.fragment_evaluation_lp_details);
      sKeys.put("layout/fragment_evaluation_submission_details_0", R.layout.fragment_evaluation_submission_details);
      sKeys.put("layout/fragment_external_mentor_feedback_question_0", R.layout.fragment_external_mentor_feedback_question);
      // The key uses "areaof". "layout/fragment_faculty_area_of_specialization_0" would return 0.
      sKeys.put("layout/fragment_faculty_areaof_specialization_0", R.layout.fragment_faculty_areaof_specialization);
      sKeys.put("layout/fragment_faculty_corporate_experience_0", R.layout.fragment_faculty_corporate_experience);
      sKeys.put("layout/fragment_faculty_dashbaord_time_table_0", R.layout.fragment_faculty_dashbaord_time_table);
      sKeys.put("layout/fragment_faculty_educations_0", R.layout.fragment_faculty_educations);
      sKeys.put("layout/fragment_faculty_evaluation_0", R.layout.fragment_faculty_evaluation);
      sKeys.put("layout/fragment_faculty_home_0", R.layout.fragment_faculty_home);
      sKeys.put("layout/fragment_faculty_intern_list_0", R.layout.fragment_faculty_intern_list);
      sKeys.put("layout/fragment_faculty_leave_history_0", R.layout.fragment_faculty_leave_history);
      sKeys.put("layout/fragment_faculty_leave_management_0", R.layout.fragment_faculty_leave_management);
      sKeys.put("layout/fragment_faculty_publications_0", R.layout.fragment_faculty_publications);
      sKeys.put("layout/fragment_faculty_rating_0", R.layout.fragment_faculty_rating);
      sKeys.put("layout/fragment_faculty_rating_layout_0", R.layout.fragment_faculty_rating_layout);
      sKeys.put("layout/fragment_faculty_teaching_experience_0", R.layout.fragment_faculty_teaching_experience);
      sKeys.put("layout/fragment_feedback_question_0", R.layout.fragment_feedback_question);
      sKeys.put("layout/fragment_files_submission_evaluation_0", R.layout.fragment_files_submission_evaluation);
      sKeys.put("layout/fragment_late_submission_0", R.layout.fragment_late_submission);
      sKeys.put("layout/fragment_late_submission_pager_0", R.layout.fragment_late_submission_pager);
      sKeys.put("layout/fragment_lp_scps_allocation_0", R.layout.fragment_lp_scps_allocation);
      sKeys.put("layout/fragment_lp_students_allocation_0", R.layout.fragment_lp_students_allocation);
      sKeys.put("layout/fragment_lp_timings_allocation_0", R.layout.fragment_lp_timings_allocation);
      sKeys.put("layout/fragment_month_calendar_0", R.layout.fragment_month_calendar);
      sKeys.put("layout/fragment_my_mentees_0", R.layout.fragment_my_mentees);
      sKeys.put("layout/fragment_my_subject_detailed_0", R.layout.fragment_my_subject_detailed);
      sKeys.put("layout/fragment_my_subjects_0", R.layout.fragment_my_subjects);
      sKeys.put("layout/fragment_mysubject_attendance_0", R.layout.fragment_mysubject_attendance);
      sKeys.put("layout/fragment_new_time_table_0", R.layout.fragment_new_time_table);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_overall_parameter_wise_performance_0", R.layout.fragment_overall_parameter_wise_performance);
      sKeys.put("layout/fragment_parameter_wise_overall_session_0", R.layout.fragment_parameter_wise_overall_session);
      sKeys.put("layout/fragment_pending_leave_applications_0", R.layout.fragment_pending_leave_applications);
      sKeys.put("layout/fragment_responder_grievance_0", R.layout.fragment_responder_grievance);
      sKeys.put("layout/fragment_set_lp_details_0", R.layout.fragment_set_lp_details);
      sKeys.put("layout/fragment_set_lp_evaluation_paramaters_0", R.layout.fragment_set_lp_evaluation_paramaters);
      sKeys.put("layout/fragment_set_lp_hot_points_0", R.layout.fragment_set_lp_hot_points);
      sKeys.put("layout/fragment_set_lp_submission_details_0", R.layout.fragment_set_lp_submission_details);
      sKeys.put("layout/fragment_student_internship_0", R.layout.fragment_student_internship);
      sKeys.put("layout/fragment_student_subject_wise_attendance_0", R.layout.fragment_student_subject_wise_attendance);
      sKeys.put("layout/fragment_submission_link_0", R.layout.fragment_submission_link);
      sKeys.put("layout/fragment_time_table_0", R.layout.fragment_time_table);
      sKeys.put("layout/fragment_time_table_pager_0", R.layout.fragment_time_table_pager);
      sKeys.put("layout/fragment_week_log_0", R.layout.fragment_week_log);
      sKeys.put("layout/fragment_weekly_internship_feedback_pager_0", R.layout.fragment_weekly_internship_feedback_pager);
      sKeys.put("layout/fragment_weekly_parameter_wise_performance_0", R.layout.fragment_weekly_parameter_wise_performance);
      sKeys.put("layout/fragment_written_submission_evaluation_0", R.layout.fragment_written_submission_evaluation);
      sKeys.put("layout/item_legend_0", R.layout.item_legend);
      sKeys.put("layout/late_submission_date_time_allocation_bottom_sheet_0", R.layout.late_submission_date_time_allocation_bottom_sheet);
      sKeys.put("layout/layout_session_feedback_parameter_rating_0", R.layout.layout_session_feedback_parameter_rating);
      sKeys.put("layout/lp_allocation_process_dialog_0", R.layout.lp_allocation_process_dialog);
      sKeys.put("layout/lp_filter_child_0", R.layout.lp_filter_child);
      sKeys.put("layout/lp_sort_bottom_sheet_dialog_0", R.layout.lp_sort_bottom_sheet_dialog);
      sKeys.put("layout/month_day_0", R.layout.month_day);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/number_picker_dialog_0", R.layout.number_picker_dialog);
      sKeys.put("layout/overall_topic_feedback_filter_0", R.layout.overall_topic_feedback_filter);
      sKeys.put("layout/pending_leave_grid_header_0", R.layout.pending_leave_grid_header);
      sKeys.put("layout/recycler_view_0", R.layout.recycler_view);
      sKeys.put("layout/recycler_view_horizontal_0", R.layout.recycler_view_horizontal);
      sKeys.put("layout/row_approvals_list_0", R.layout.row_approvals_list);
      sKeys.put("layout/row_exemption_0", R.layout.row_exemption);
      sKeys.put("layout/row_faculty_lp_topic_relevance_0", R.layout.row_faculty_lp_topic_relevance);
      sKeys.put("layout/row_internship_parameter_0", R.layout.row_internship_parameter);
      sKeys.put("layout/row_mentor_intern_list_0", R.layout.row_mentor_intern_list);
      sKeys.put("layout/row_weekly_internship_feedback_parameter_0", R.layout.row_weekly_internship_feedback_parameter);
      sKeys.put("layout/selected_lp_allocation_student_bottomsheet_0", R.layout.selected_lp_allocation_student_bottomsheet);
      sKeys.put("layout/show_case_custom_0", R.layout.show_case_custom);
      sKeys.put("layout/student_intership_task_detail_dailog_0", R.layout.student_intership_task_detail_dailog);
      sKeys.put("layout/upcoming_time_table_layout_0", R.layout.upcoming_time_table_layout);
      sKeys.put("layout/view_auto_complete_dropdown_0", R.layout.view_auto_complete_dropdown);
      sKeys.put("layout/view_class_participant_0", R.layout.view_class_participant);
      sKeys.put("layout/view_course_completion_0", R.layout.view_course_completion);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_feedback_faculty_details_card_0", R.layout.view_feedback_faculty_details_card);
      sKeys.put("layout/view_internship_mentor_remark_0", R.layout.view_internship_mentor_remark);
      sKeys.put("layout/view_internship_weekly_feedback_charts_0", R.layout.view_internship_weekly_feedback_charts);
      sKeys.put("layout/view_leave_details_header_0", R.layout.view_leave_details_header);
      sKeys.put("layout/view_logbook_collapsing_header_0", R.layout.view_logbook_collapsing_header);
      sKeys.put("layout/view_mysubject_lp_section_dialog_0", R.layout.view_mysubject_lp_section_dialog);
      sKeys.put("layout/view_no_evaluation_parameters_0", R.layout.view_no_evaluation_parameters);
      sKeys.put("layout/view_no_internet_0", R.layout.view_no_internet);
      sKeys.put("layout/view_pagination_loader_0", R.layout.view_pagination_loader);
      sKeys.put("layout/view_stepview_0", R.layout.view_stepview);
      sKeys.put("layout/view_student_group_lps_dialog_0", R.layout.view_student_group_lps_dialog);
      sKeys.put("layout/view_subject_class_participant_0", R.layout.view_subject_class_participant);
      sKeys.put("layout/view_task_detail_bottomsheet_0", R.layout.view_task_detail_bottomsheet);
      sKeys.put("layout/view_week_feedback_bottom_sheet_0", R.layout.view_week_feedback_bottom_sheet);
      // Last of the 255 keys, one for each LAYOUT_ constant.
      sKeys.put("layout/zip_image_bottom_sheet_0", R.layout.zip_image_bottom_sheet);
    }
  }
}
