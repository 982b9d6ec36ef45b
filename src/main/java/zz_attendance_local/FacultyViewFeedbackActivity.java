// LOCAL PLACEHOLDER for the attendance helper's private builds only; never listed in pom.xml. Delete before handing back.
package in.privevex.activities;
public class FacultyViewFeedbackActivity extends android.app.Activity {}
