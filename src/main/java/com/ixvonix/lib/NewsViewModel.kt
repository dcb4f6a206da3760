package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/**
 * The news page's view model. The news feed's source is not part of the app's code, so it loads
 * nothing; the page shows what NewsDataStore holds.
 */
class NewsViewModel : ViewModel()
