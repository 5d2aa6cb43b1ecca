/*
 * Empty marker class whose only content is the BindingBuildInfo annotation.
 */
package com.obvetro.drivertestapp;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}
