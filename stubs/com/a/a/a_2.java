// Stand-in for the crash-reporting SDK's kit that a.a.a.a.c starts: it holds nothing.
package com.a.a;

public class a_2 {
}
