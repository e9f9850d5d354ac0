// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, not served).
// What one gallery call may do: how many photos, the photos already chosen, and how to crop.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {
    final int maxSize;
    final boolean enableRotate;
    final boolean rotateReplaceSource;
    final boolean enableCamera;
    final List<PhotoInfo> selected;
    final boolean selectOriginPic;
    final boolean enableOrigin;
    final boolean hidenCropPreview;
    final boolean forceCrop;
    final boolean forceCropEdit;
    final boolean cropSquare;

    private FunctionConfig(Builder b) {
        maxSize = b.maxSize;
        enableRotate = b.enableRotate;
        rotateReplaceSource = b.rotateReplaceSource;
        enableCamera = b.enableCamera;
        selected = b.selected;
        selectOriginPic = b.selectOriginPic;
        enableOrigin = b.enableOrigin;
        hidenCropPreview = b.hidenCropPreview;
        forceCrop = b.forceCrop;
        forceCropEdit = b.forceCropEdit;
        cropSquare = b.cropSquare;
    }

    public static class Builder {
        private int maxSize = 1;
        private boolean enableRotate;
        private boolean rotateReplaceSource;
        private boolean enableCamera;
        private List<PhotoInfo> selected = new ArrayList<>();
        private boolean selectOriginPic;
        private boolean enableOrigin;
        private boolean hidenCropPreview;
        private boolean forceCrop;
        private boolean forceCropEdit;
        private boolean cropSquare;

        public Builder setMutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setEnableRotate(boolean enableRotate) {
            this.enableRotate = enableRotate;
            return this;
        }

        public Builder setRotateReplaceSource(boolean rotateReplaceSource) {
            this.rotateReplaceSource = rotateReplaceSource;
            return this;
        }

        public Builder setEnableCamera(boolean enableCamera) {
            this.enableCamera = enableCamera;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            this.selected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
            return this;
        }

        public Builder setSelectOriginPic(boolean selectOriginPic) {
            this.selectOriginPic = selectOriginPic;
            return this;
        }

        public Builder setEnableOrigin(boolean enableOrigin) {
            this.enableOrigin = enableOrigin;
            return this;
        }

        public Builder setHidenCropPreview(boolean hidenCropPreview) {
            this.hidenCropPreview = hidenCropPreview;
            return this;
        }

        public Builder setForceCrop(boolean forceCrop) {
            this.forceCrop = forceCrop;
            return this;
        }

        public Builder setForceCropEdit(boolean forceCropEdit) {
            this.forceCropEdit = forceCropEdit;
            return this;
        }

        public Builder setCropSquare(boolean cropSquare) {
            this.cropSquare = cropSquare;
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
