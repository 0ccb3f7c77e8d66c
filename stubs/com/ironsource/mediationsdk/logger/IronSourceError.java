// Stand-in for the IronSource SDK's error type, which the screens' listeners receive.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
