// Stand-in for the multidex support Application: a plain Application, as the JVM needs no multidex.
package androidx.multidex.v2;

import android.app.Application;

public class MultiDexApplication extends Application {
}
