package com.renvanex.aq.mobilecenter.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The conversations tab of MainActivity; it has an injector entry but injects nothing.
 */
public class IMTalkFragment extends Fragment {
}
