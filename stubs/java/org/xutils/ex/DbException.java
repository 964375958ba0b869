// Stands in for xUtils 3 (org.xutils): a database error (an IOException there too, so callers may catch it after I/O).
package org.xutils.ex;

import java.io.IOException;

public class DbException extends IOException {
}
