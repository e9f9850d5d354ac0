// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served).
// The app hands in its image loader when it configures the gallery; this stand-in's picker shows no
// thumbnails of its own, so it calls nothing on it.
package cn.finalteam.galleryfinal;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
}
