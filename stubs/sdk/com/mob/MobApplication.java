// Stand-in for the MobSDK application class (sign-in and sharing service); not the vendor's code.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
