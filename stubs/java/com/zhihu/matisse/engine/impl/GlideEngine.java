// Stand-in for the Matisse image picker library (not served by any registry): the Glide image engine choice (the system picker draws its own grid).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
