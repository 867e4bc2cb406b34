// Stand-in for WorkManager's foreground service.
package androidx.work.impl.foreground;

import android.app.Service;

public abstract class SystemForegroundService extends Service
{
}
