/*
 * On a swipe-to-refresh gesture, reloads the faculty's publications: it builds the publications
 * URL from the selected user's reference id and passes it to executeRequestFor with the
 * FACULTY_PUBLICATIONS tag.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.ServiceUrls;
import app.database2.UserDao;

import in.privevex.models.UserModel;

public final class PublicationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final FacultyPublicationsFragment owner;

   @Override
   public final void onRefresh() {
      FacultyPublicationsFragment owner = this.owner;
      // Needs a selected user whose reference id parses as an integer; otherwise this throws
      // before any request is made.
      UserModel user = (new UserDao()).getSelectedUser();
      String userRefId = user.getUserRefId();
      String url = ServiceUrls.MobileEndpoints.publicationsUrl(Integer.parseInt(userRefId));
      FacultyPublicationsFragment.executeRequestFor(owner, "FACULTY_PUBLICATIONS", 224, 0, url, null);
   }

   public PublicationsRefreshListener(FacultyPublicationsFragment owner) {
      this.owner = owner;
   }
}
