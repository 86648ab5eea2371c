// Stand-in for the ShareSDK platform database: the signed-in user of one platform.
package cn.sharesdk.framework;

public class PlatformDb {

    /**
     * Values live only in these fields in this stub, whereas ShareSDK's PlatformDb keeps them in
     * SharedPreferences.
     */
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

    public PlatformDb() {
    }

    public PlatformDb(String userId, String userName, String userIcon, String userGender) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userGender = userGender;
    }

    void copy(PlatformDb other) {
        userId = other == null ? null : other.userId;
        userName = other == null ? null : other.userName;
        userIcon = other == null ? null : other.userIcon;
        userGender = other == null ? null : other.userGender;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
