package app.listeners;

import in.privevex.models.UserModel;

import java.util.ArrayList;

/**
 * The user store's operations, as UserDao carries them out on the USER table.
 */
public interface UserDaoInterface {
    void insertUser(UserModel user);

    void setSelectedUser(String accessToken);

    void deleteAllUsers();

    boolean updateProfilePic(UserModel user);

    ArrayList<UserModel> getAllUsers();

    UserModel getSelectedUser();
}
