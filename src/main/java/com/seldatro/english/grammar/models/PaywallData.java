/*
 * Holds the three things a paywall screen needs from the Adapty SDK: the localized view
 * configuration, the paywall and its product list. Each field can be filled on its own through its
 * setter, in any order, and isReady turns true only once all three are non-null.
 */
package com.seldatro.english.grammar.models;

import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.ui.AdaptyUI;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class PaywallData {
    public static final int $stable = 8;

    @Nullable
    private AdaptyUI.LocalizedViewConfiguration viewConfiguration;
    @Nullable
    private AdaptyPaywall paywall;
    @Nullable
    private List<AdaptyPaywallProduct> products;

    @Nullable
    public final AdaptyPaywall getPaywall() {
        return this.paywall;
    }

    @Nullable
    public final List<AdaptyPaywallProduct> getProducts() {
        return this.products;
    }

    @Nullable
    public final AdaptyUI.LocalizedViewConfiguration getViewConfiguration() {
        return this.viewConfiguration;
    }

    /**
     * One missing piece keeps this false; for example, with paywall and products set but no view
     * configuration, it returns false.
     */
    public final boolean isReady() {
        return (this.viewConfiguration == null || this.paywall == null || this.products == null) ? false : true;
    }

    public final void setPaywall(@Nullable AdaptyPaywall adaptyPaywall) {
        this.paywall = adaptyPaywall;
    }

    public final void setProducts(@Nullable List<AdaptyPaywallProduct> list) {
        this.products = list;
    }

    public final void setViewConfiguration(@Nullable AdaptyUI.LocalizedViewConfiguration localizedViewConfiguration) {
        this.viewConfiguration = localizedViewConfiguration;
    }

    public PaywallData(@Nullable AdaptyUI.LocalizedViewConfiguration viewConfiguration, @Nullable AdaptyPaywall paywall, @Nullable List<AdaptyPaywallProduct> products) {
        this.viewConfiguration = viewConfiguration;
        this.paywall = paywall;
        this.products = products;
    }

    /**
     * Starts with every field null, so isReady stays false until all three setters have run with
     * non-null values.
     */
    public PaywallData() {
        this(null, null, null);
    }
}
