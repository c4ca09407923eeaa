// Stand-in for play-services-plus' Person (play-services-plus is not served here): the type of the
// profile GoogleApiHelper exposes; the code reads none of its members.
package com.google.android.gms.plus.model.people;

public interface Person {
}
