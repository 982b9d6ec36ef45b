// LOCAL PLACEHOLDER for the attendance helper's private builds only; never listed in pom.xml. Delete before handing back.
package in.privevex.activities;
public class StudentGiveFeedBackActivity extends android.app.Activity {}
