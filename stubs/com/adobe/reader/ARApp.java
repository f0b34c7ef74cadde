// Plain stand-in for the outside PDF engine's application class, which can't be had here. No
// members: the app only lists it for static injection.
package com.adobe.reader;

public class ARApp {}
