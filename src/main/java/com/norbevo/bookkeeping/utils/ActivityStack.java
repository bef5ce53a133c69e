/*
 * Tracks live activities through the application's lifecycle callbacks, so code can find the top
 * activity or finish activities by class. init must be called with the Application before
 * activities start, because only the registered callbacks fill the map. mActivitySet keeps entries
 * in creation order under keys from getObjectTag, and mCurrentTag follows the most recent create,
 * start or resume. The finish methods loop over a copied key array, so removing entries inside a
 * loop does not break its iteration.
 */
package com.norbevo.bookkeeping.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norbevo.bookkeeping.net.retrofit.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ActivityStack_TAG";
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ActivityStack sInstance;
    /**
     * Insertion order is creation order, so the last key is the newest activity; finishToActivity
     * and printStack rely on that.
     */
    private final LinkedHashMap<String, Activity> mActivitySet = new LinkedHashMap<>();
    private Application mApplication;
    /**
     * Tag of the activity last created, started or resumed; it becomes null when that activity is
     * destroyed and stays null until another callback sets it.
     */
    private String mCurrentTag;


    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (sInstance == null) {
            synchronized (ActivityStack.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStack();
                }
            }
        }
        return sInstance;
    }

    public void init(final Application application) {
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    public Activity getTopActivity() {
        // Returns null when no current tag is set or when the tagged entry was already removed.
        return mActivitySet.get(mCurrentTag);
    }

    /**
     * 关闭Activity
     *
     * @param clazz
     * @return
     */
    public boolean finishActivity(Class<? extends Activity> clazz) {
        // Finishes only the first non-finishing activity, in creation order, whose class name is
        // exactly clazz's; subclasses do not match.
        final Activity activity = findActivityByClass(clazz);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * 关闭当前Activity到指定Activity
     *
     * @param clazz
     * @param includeSelf 是否关闭自身
     * @return
     */
    public boolean finishToActivity(Class<? extends Activity> clazz, boolean includeSelf) {
        // Walks from newest to oldest. The newest activity is collected only if includeSelf is
        // true, and each older one is collected until the first whose class is clazz or a
        // superclass of clazz. At that match the collected ones are finished and the match itself
        // stays. Example: for stack A, B, C with C newest and clazz A, only B is finished, or B
        // and C with includeSelf. If nothing matches, nothing is finished and the result is false.
        List<Activity> list = new ArrayList<>();
        final int size = mActivitySet.size();
        final String[] keys = mActivitySet.keySet().toArray(new String[0]);
        int lastIndex = size - 1;
        for (int i = lastIndex; i >= 0; i--) {
            Activity activity = mActivitySet.get(keys[i]);
            if (activity.getClass().isAssignableFrom(clazz)) {
                for (Activity ac : list) {
                    // Entries are not removed here; onActivityDestroyed drops them later.
                    ac.finish();
                }
                return true;
            } else if (i == lastIndex && includeSelf) {
                list.add(activity);
            } else if (i != lastIndex) {
                list.add(activity);
            }

        }
        return false;
    }
    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        finishAllActivities();
    }

    /**
     * 结束所有Activity除了 gbExcludes
     *
     * @param gbExcludes
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... gbExcludes) {
        // Keys are copied first because finished entries are removed inside the loop. Called with
        // no arguments, gbExcludes is an empty array, so every activity not already finishing is
        // finished.
        final String[] keys = mActivitySet.keySet().toArray(new String[0]);
        for (String key : keys) {
            final Activity activity = mActivitySet.get(key);
            if (activity != null && !activity.isFinishing()) {

                boolean isFinish = true;
                if (gbExcludes != null) {
                    /**
                     * 不需要结束的Activity,过滤他
                     */
                    for (Class<? extends Activity> gbExclude : gbExcludes) {
                        // Exact class match: a subclass of an excluded class is still finished.
                        if (activity.getClass() == gbExclude) {
                            isFinish = false;
                        }
                    }
                }
                if (isFinish) {
                    activity.finish();
                    // Removed at once rather than in onActivityDestroyed, whose later remove of
                    // the same key then does nothing. An activity already finishing is skipped and
                    // stays in the map until destroyed.
                    mActivitySet.remove(key);
                }
            }
        }
    }

    private static String getObjectTag(Object object) {
        // Each callback recomputes the key from the same instance, so create, resume and destroy
        // for one activity map to the same entry.
        return object.getClass().getName() + Integer.toHexString(object.hashCode());
    }

    private Activity findActivityByClass(Class<? extends Activity> clazz) {
        final String[] keys = mActivitySet.keySet().toArray(new String[0]);
        for (String key : keys) {
            Activity aty = mActivitySet.get(key);
            if (aty != null && aty.getClass().getName().equals(clazz.getName()) && !aty.isFinishing()) {
                return aty;
            }
        }
        return null;
    }

    private void printStack() {
        LogUtils.d(TAG, "-----------activity stack------------");

        // Entries are copied into a list and read backwards from the end, so the log prints the
        // newest activity first.
        ListIterator<Map.Entry<String, Activity>> iterator = new ArrayList<>(mActivitySet.entrySet())
                .listIterator(mActivitySet.size());
        while (iterator.hasPrevious()) {
            Map.Entry<String, Activity> entry = iterator.previous();
            final String key = entry.getKey();
            LogUtils.d(TAG, entry.getValue().getClass().getName() + " -->" + key);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A new activity becomes current and is appended as the newest entry.
        mCurrentTag = getObjectTag(activity);
        mActivitySet.put(getObjectTag(activity), activity);
        LogUtils.d(TAG, "-----------onActivityCreated------------");
        printStack();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCurrentTag = getObjectTag(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentTag = getObjectTag(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivitySet.remove(getObjectTag(activity));
        LogUtils.d(TAG, "-----------onActivityDestroyed------------");

        // The tag is cleared only when the destroyed activity was the current one, so destroying a
        // background activity leaves the top unchanged.
        if (getObjectTag(activity).equals(mCurrentTag)) {
            mCurrentTag = null;
        }
        printStack();
    }
}
