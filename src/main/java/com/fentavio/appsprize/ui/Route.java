/*
 * Navigation routes, each with a base name and a list of placeholder parameters. Only Detail and
 * Support declare one, {campaign_id}. The full route string comes from a per-constant lazy value
 * built by AptRouteBuilder and read through getFullRoute.
 */
package com.fentavio.appsprize.ui;

import java.util.List;

import kotlin.LazyFactory;
import kotlin.collections.EmptyList;

import util.StringResources;

import lazy.LazySerializer;

public enum Route {
    Empty(EmptyList.INSTANCE, "empty"),
    Main(EmptyList.INSTANCE, "main"),
    Consent(EmptyList.INSTANCE, "consent"),
    UsageAccess(EmptyList.INSTANCE, "usage_access"),
    OnBoarding(EmptyList.INSTANCE, "onboarding"),
    Detail(StringResources.listOf("{campaign_id}"), "detail"),
    Rank(EmptyList.INSTANCE, "rank"),
    FAQ(EmptyList.INSTANCE, "faq"),
    Support(StringResources.listOf("{campaign_id}"), "support");

    public final String route;
    public final List<String> params;
    public final LazySerializer routeLazy;

    Route(List list, String str) {
        this.route = str;
        this.params = list;
        // The builder receives this constant, so each route derives its own full string from its
        // own route and params.
        this.routeLazy = LazyFactory.create(new AptRouteBuilder(this));
    }

    public final String getFullRoute() {
        return (String) routeLazy.getValue();
    }
}
