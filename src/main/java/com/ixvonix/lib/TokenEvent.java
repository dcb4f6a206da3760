package com.ixvonix.lib;

/**
 * Milestones reported once to the attribution tracker (AdLoadTracker): the n-th finished task
 * (and the n-th within 72 hours of install), the n-th gallery click, the first finish page, the
 * first unlock ad.
 */
public enum TokenEvent {
    TokenTaskFinishCount1,
    TokenTaskFinishCount2,
    TokenTaskFinishCount3,
    TokenTaskFinishCount4,
    TokenTaskFinishCount5,
    TokenTaskFinishCount7,
    TokenTaskFinishCount8,
    TokenTaskFinishCount10,
    TokenTaskFinishCount12,
    TokenTaskFinishCount15,
    TokenTaskFinishCount20,
    TokenTaskFinishCount25,
    TokenTaskFinishCount30,
    TokenTaskFinishCount40,
    TokenTaskFinishCount50,
    TokenTaskFinishCount70,
    TokenTaskFinishCount80,
    TokenTask72HrFinishCount4,
    TokenTask72HrFinishCount6,
    TokenTask72HrFinishCount8,
    TokenTask72HrFinishCount10,
    TokenTaskFinishPageShow,
    TokenTaskDetailPageLoaded,
    TokenLibraryTaskClick,
    TokenGalleryImageClick3,
    TokenGalleryImageClick4,
    TokenGalleryImageClick5,
    TokenGalleryImageClick6,
    TokenGalleryImageClick7,
    TokenGalleryImageClick8,
    TokenFinishCreate,
    TokenUnlockAdShow,
    Token1DayRetention
}
