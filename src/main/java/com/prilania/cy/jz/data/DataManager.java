/*
 * Creates one process-wide DataManager on first use and hands out its single PrefService. The
 * check runs under a lock, so concurrent first calls still build only one instance.
 */
package com.prilania.cy.jz.data;

// 数据管理器
public class DataManager {

    private static DataManager sInstance = null;
    private static final Object MUTEX = new Object();


    private PrefService mPreferenceService;

    public static DataManager getInstance() {
        synchronized (MUTEX) {
            if (sInstance == null) {
                sInstance = new DataManager();
            }
        }

        return sInstance;
    }

    private DataManager() {
        mPreferenceService = new PrefService();
    }

    public PrefService getPreferenceService() { return mPreferenceService; }
}
