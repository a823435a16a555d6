// Stand-in for the StartApp ads SDK's ad preferences: the app sets none.
package com.startapp.android.publish.model;

public class AdPreferences {
}
