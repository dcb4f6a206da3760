package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * A page that opens modules (themes, categories) of the library: the category tiles hand the
 * pair (activity, this fragment) to their click (TaggedClickListener kind 6), which starts the
 * module screen from the fragment.
 */
public class ModuleFragment extends Fragment {
}
