/*
 * Fragment that only inflates splash_fragment, with no behaviour of its own.
 */
package com.mivetix.wallet.screens

import androidx.fragment.app.Fragment
import com.xgo.wallet.R

class SplashFragment : Fragment(R.layout.splash_fragment)
