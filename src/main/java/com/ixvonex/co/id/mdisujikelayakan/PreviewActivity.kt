/*
 * Shows an image file named by the launching intent, lets the user rotate it, crop it with a
 * draggable frame held at a 1.586:1 width-to-height ratio and undo edits, then saves the result as
 * a JPEG and returns its URI. onCreate binds the views, wires the listeners and loads the file,
 * downsampling large images and turning the bitmap to match its EXIF orientation. Every rotate or
 * crop replaces currentBitmap after pushing a copy of the old one onto bitmapHistory, which
 * rollback pops. The crop frame lives in view pixels in the cropGrid* fields, is drawn by
 * CropGridView, and is scaled to bitmap pixels only when the crop is applied. The confirm button
 * applies the crop while crop mode is on and otherwise saves and finishes.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.util.Stack

class PreviewActivity : AppCompatActivity() {

    private lateinit var imagePreview: ImageView
    private lateinit var btnRetake: ImageButton
    private lateinit var btnConfirm: Button
    private lateinit var btnRotate: ImageButton
    private lateinit var btnCrop: ImageButton
    private lateinit var btnRollback: ImageButton // Rollback button

    // Crop overlay untuk drag crop frame
    private lateinit var cropOverlay: View
    private lateinit var cropGrid: View
    private lateinit var cropInstructions: TextView

    private var currentUri: Uri? = null
    /**
     * The bitmap on screen and the one every edit reads from and replaces. It is null until
     * loading succeeds, and rotate and crop do nothing while it is null.
     */
    private var currentBitmap: Bitmap? = null
    /**
     * Set to a copy of the decoded image on load, and to a copy of the restored bitmap when
     * rollback empties the history.
     */
    private var originalBitmap: Bitmap? = null // Original image
    /**
     * Running total of rotation steps kept in 0 until 360, for example 270 + 90 gives 0. Only
     * rotateImage writes it.
     */
    private var currentRotation = 0f

    // History untuk rollback functionality
    private val bitmapHistory = Stack<Bitmap>()

    // Crop state variables untuk drag frame
    private var isCropMode = false
    /**
     * Every shown method sets this together with isCropMode, and the touch listener needs both to
     * be true.
     */
    private var isCropGridMode = false

    companion object {
        private const val TAG = "PreviewActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)

        initViews()
        setupClickListeners()
        loadImageFromIntent()
    }

    private fun initViews() {
        imagePreview = findViewById(R.id.imagePreview)
        btnRetake = findViewById(R.id.btnRetake)
        btnConfirm = findViewById(R.id.btnConfirm)
        btnRotate = findViewById(R.id.btnRotate)
        btnCrop = findViewById(R.id.btnCrop)
        btnRollback = findViewById(R.id.btnRollback) // Rollback button

        // Initialize crop overlay views
        cropOverlay = findViewById(R.id.cropOverlay)
        cropGrid = findViewById(R.id.cropGrid)
        cropInstructions = findViewById(R.id.cropInstructions)

        // Initially hide rollback button and crop grid
        btnRollback.visibility = View.GONE
        cropGrid.visibility = View.GONE
    }

    private fun setupClickListeners() {
        btnRetake.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        // One button with two jobs: in crop mode it applies the frame and stays on this screen,
        // otherwise it saves the image and finishes.
        btnConfirm.setOnClickListener {
            if (isCropMode) {
                applyCrop()
            } else {
                saveRotatedImageAndReturn()
            }
        }

        btnRotate.setOnClickListener {
            rotateImage(90f)
        }

        btnCrop.setOnClickListener {
            toggleCropMode()
        }

        // Rollback button
        btnRollback.setOnClickListener {
            rollbackToPrevious()
        }

        // Grid interaction untuk drag crop frame
        cropGrid.setOnTouchListener { _, event ->
            if (isCropMode && isCropGridMode) {
                handleGridTouch(event)
            } else {
                false
            }
        }
    }

    private fun toggleCropMode() {
        // Turning crop mode on always rebuilds the frame at its default size and place, so any
        // earlier drag is discarded.
        isCropMode = !isCropMode

        if (isCropMode) {
            isCropGridMode = true
            setupKtpOverlayGrid()
            cropGrid.visibility = View.VISIBLE
            cropInstructions.visibility = View.VISIBLE
            btnCrop.setColorFilter(0xFF00FF00.toInt()) // Green tint untuk indikasi aktif
            btnConfirm.text = "Terapkan Crop"
        } else {
            isCropGridMode = false
            cropGrid.visibility = View.GONE
            cropInstructions.visibility = View.GONE
            btnCrop.setColorFilter(0xFFFFFFFF.toInt()) // White tint
            btnConfirm.text = "Konfirmasi" // Reset button text
        }
    }

    /**
     * Reads the preview's measured size, so it only gives a usable frame once the view is laid
     * out. For a 1000x1600 view the card is 850 wide and about 535.9 high (850 / 1.586), so left =
     * 75 and top is about 532.
     */
    private fun setupKtpOverlayGrid() {
        // KTP card dimensions (standard 1.586:1 ratio - width:height)
        val screenWidth = imagePreview.width.toFloat()
        val screenHeight = imagePreview.height.toFloat()

        // Calculate KTP card size (85% of preview width)
        val cardWidth = screenWidth * 0.85f
        val cardHeight = cardWidth / 1.586f // KTP standard ratio

        // Center the KTP card
        cropGridLeft = (screenWidth - cardWidth) / 2f
        cropGridTop = (screenHeight - cardHeight) / 2f
        cropGridRight = cropGridLeft + cardWidth
        cropGridBottom = cropGridTop + cardHeight

        // Update grid display
        updateCropGridDisplay()

        // Update instructions
        cropInstructions.text = "Frame KTP Standar\nSeret untuk menyesuaikan posisi"
    }

    // Crop grid variables
    private var cropGridLeft = 0f
    private var cropGridTop = 0f
    private var cropGridRight = 0f
    private var cropGridBottom = 0f

    private fun handleGridTouch(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // Only move events change the frame, and touches that land outside every handle and
        // outside the frame change nothing. The first matching branch wins, so where handles
        // overlap on a very small frame, the top-left one takes priority.
        if (event.action == MotionEvent.ACTION_MOVE) {
            // Half the size of each corner hit box in raw view pixels, so a touch within 16 px of
            // a corner on both axes counts as a drag of that corner.
            val cornerSize = 16f
            when {
                // Top-left corner resize
                x in (cropGridLeft - cornerSize)..(cropGridLeft + cornerSize) &&
                        y in (cropGridTop - cornerSize)..(cropGridTop + cornerSize) -> {
                    cropGridLeft = x.coerceAtLeast(0f)
                    cropGridTop = y.coerceAtLeast(0f)
                    maintainAspectRatioOnCornerDrag(true, true)
                }

                // Top-right corner resize
                x in (cropGridRight - cornerSize)..(cropGridRight + cornerSize) &&
                        y in (cropGridTop - cornerSize)..(cropGridTop + cornerSize) -> {
                    cropGridRight = x.coerceAtMost(imagePreview.width.toFloat())
                    cropGridTop = y.coerceAtLeast(0f)
                    maintainAspectRatioOnCornerDrag(false, true)
                }

                // Bottom-left corner resize
                x in (cropGridLeft - cornerSize)..(cropGridLeft + cornerSize) &&
                        y in (cropGridBottom - cornerSize)..(cropGridBottom + cornerSize) -> {
                    cropGridLeft = x.coerceAtLeast(0f)
                    cropGridBottom = y.coerceAtMost(imagePreview.height.toFloat())
                    maintainAspectRatioOnCornerDrag(true, false)
                }

                // Bottom-right corner resize
                x in (cropGridRight - cornerSize)..(cropGridRight + cornerSize) &&
                        y in (cropGridBottom - cornerSize)..(cropGridBottom + cornerSize) -> {
                    cropGridRight = x.coerceAtMost(imagePreview.width.toFloat())
                    cropGridBottom = y.coerceAtMost(imagePreview.height.toFloat())
                    maintainAspectRatioOnCornerDrag(false, false)
                }

                // Dragging whole grid when touch is inside it
                x in cropGridLeft..cropGridRight && y in cropGridTop..cropGridBottom -> {
                    // The frame's centre jumps to the finger rather than moving by the finger's
                    // travel. For a frame spanning x 100..300 touched at x = 250, deltaX = 50 and
                    // the frame moves to 150..350.
                    val deltaX = x - (cropGridLeft + cropGridRight) / 2f
                    val deltaY = y - (cropGridTop + cropGridBottom) / 2f

                    val newLeft = cropGridLeft + deltaX
                    val newRight = cropGridRight + deltaX
                    val newTop = cropGridTop + deltaY
                    val newBottom = cropGridBottom + deltaY

                    // Boundary check
                    if (newLeft >= 0 && newRight <= imagePreview.width &&
                        newTop >= 0 && newBottom <= imagePreview.height) {

                        cropGridLeft = newLeft
                        cropGridRight = newRight
                        cropGridTop = newTop
                        cropGridBottom = newBottom
                    }
                }
            }

            updateCropGridDisplay()
        }

        return true
    }

    /**
     * Runs after the dragged edges have been written, so width and height already include the
     * drag. Top corners set the bottom from the width, and bottom corners set the right edge from
     * the height. For example, a width of 317.2 gives a height of 200. The derived edge is not
     * clamped to the view.
     */
    private fun maintainAspectRatioOnCornerDrag(isLeft: Boolean, isTop: Boolean) {
        val currentWidth = cropGridRight - cropGridLeft
        val currentHeight = cropGridBottom - cropGridTop

        // Maintain KTP aspect ratio (1.586:1)
        when {
            isLeft && isTop -> {
                // Top-left corner being dragged - adjust bottom to maintain aspect ratio
                cropGridBottom = cropGridTop + (currentWidth / 1.586f)
            }
            !isLeft && isTop -> {
                // Top-right corner being dragged - adjust bottom to maintain aspect ratio
                cropGridBottom = cropGridTop + (currentWidth / 1.586f)
            }
            isLeft && !isTop -> {
                // Bottom-left corner being dragged - adjust right to maintain aspect ratio
                cropGridRight = cropGridLeft + (currentHeight * 1.586f)
            }
            !isLeft && !isTop -> {
                // Bottom-right corner being dragged - adjust right to maintain aspect ratio
                cropGridRight = cropGridLeft + (currentHeight * 1.586f)
            }
        }
    }

    private fun updateCropGridDisplay() {
        // Posting to the view's queue applies the rectangle on the UI thread after pending layout.
        // The cast requires the layout's cropGrid view to be a CropGridView, otherwise it throws
        // ClassCastException.
        cropGrid.post {
            (cropGrid as CropGridView).setCropRect(cropGridLeft, cropGridTop, cropGridRight, cropGridBottom)
            cropGrid.invalidate()
        }
    }

    private fun applyCrop() {
        try {
            val originalBmp = currentBitmap ?: return

            // Save current state to history before applying crop
            saveToHistory()

            // Calculate scale factors
            val scaleX = originalBmp.width.toFloat() / imagePreview.width
            val scaleY = originalBmp.height.toFloat() / imagePreview.height

            // Convert grid coordinates to bitmap coordinates
            val cropLeft = (cropGridLeft * scaleX).toInt().coerceIn(0, originalBmp.width)
            val cropTop = (cropGridTop * scaleY).toInt().coerceIn(0, originalBmp.height)
            val cropRight = (cropGridRight * scaleX).toInt().coerceIn(0, originalBmp.width)
            val cropBottom = (cropGridBottom * scaleY).toInt().coerceIn(0, originalBmp.height)

            val cropWidth = cropRight - cropLeft
            val cropHeight = cropBottom - cropTop

            // The minimum is in bitmap pixels after clamping, so a frame pushed mostly off the
            // image can fail here even if it looks large on screen.
            if (cropWidth < 50 || cropHeight < 50) {
                Toast.makeText(this, "Area crop terlalu kecil", Toast.LENGTH_SHORT).show()
                // Remove the added state since crop failed
                bitmapHistory.pop()
                if (bitmapHistory.isEmpty()) {
                    btnRollback.visibility = View.GONE
                }
                return
            }

            // Create cropped bitmap
            val croppedBitmap = Bitmap.createBitmap(originalBmp, cropLeft, cropTop, cropWidth, cropHeight)

            currentBitmap = croppedBitmap
            imagePreview.setImageBitmap(croppedBitmap)

            // Exit crop mode
            exitCropMode()

            Toast.makeText(this, "Crop berhasil diterapkan", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            Log.e(TAG, "Error applying crop: ${e.message}", e)
            Toast.makeText(this, "Gagal menerapkan crop", Toast.LENGTH_SHORT).show()
            // Remove the added state since crop failed
            if (bitmapHistory.isNotEmpty()) {
                bitmapHistory.pop()
                if (bitmapHistory.isEmpty()) {
                    btnRollback.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Leaves crop mode directly instead of toggling, so it always ends in the off state whatever
     * the flags held before.
     */
    private fun exitCropMode() {
        isCropMode = false
        isCropGridMode = false
        cropGrid.visibility = View.GONE
        cropInstructions.visibility = View.GONE
        btnCrop.setColorFilter(0xFFFFFFFF.toInt()) // Reset tint
        btnConfirm.text = "Konfirmasi" // Reset button text
    }

    private fun rollbackToPrevious() {
        if (bitmapHistory.isNotEmpty()) {
            // Get the previous state
            currentBitmap?.recycle() // Free current bitmap memory
            currentBitmap = bitmapHistory.pop()
            imagePreview.setImageBitmap(currentBitmap)

            // Show/hide rollback button based on history
            if (bitmapHistory.isEmpty()) {
                // Back at the first state: keep a copy as the original
                originalBitmap = currentBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                btnRollback.visibility = View.GONE
            }

            Toast.makeText(this, "Perubahan terakhir dibatalkan", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Tidak ada perubahan untuk dibatalkan", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pushes a mutable ARGB_8888 copy so later edits and recycling of currentBitmap cannot touch
     * the saved state. It does nothing when there is no current bitmap.
     */
    private fun saveToHistory() {
        currentBitmap?.let { bitmap ->
            // Create a copy of current bitmap for history
            val historyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            bitmapHistory.push(historyBitmap)

            // Show rollback button
            btnRollback.visibility = View.VISIBLE
        }
    }

    private fun loadImageFromIntent() {
        try {
            // The extra holds the URI as a string. When it is missing, the activity closes without
            // a result being set.
            val croppedUriString = intent.getStringExtra("croppedUri")
            if (croppedUriString != null) {
                currentUri = Uri.parse(croppedUriString)
                loadImageFromUri(currentUri!!)
            } else {
                Toast.makeText(this, "Gagal memuat gambar", Toast.LENGTH_SHORT).show()
                finish()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error loading image: ${e.message}", e)
            Toast.makeText(this, "Error memuat gambar", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun loadImageFromUri(uri: Uri) {
        try {
            // Treats the URI's path as a local file path. A null path throws inside the try, and
            // the activity closes.
            val imagePath = File(uri.path!!)
            if (imagePath.exists()) {
                // Load bitmap dengan optimasi memory
                val options = BitmapFactory.Options().apply {
                    inSampleSize = calculateInSampleSize(uri)
                }

                val bitmap = BitmapFactory.decodeFile(imagePath.absolutePath, options)
                currentBitmap = bitmap
                // The copy is made before applyExifRotation, so it holds the decoded image without
                // the orientation turn.
                originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true) // Save original
                imagePreview.setImageBitmap(bitmap)

                // Check EXIF rotation
                applyExifRotation(imagePath)

                // Start history empty once the orientation is applied
                while (bitmapHistory.isNotEmpty()) {
                    bitmapHistory.pop().recycle()
                }
                btnRollback.visibility = View.GONE

            } else {
                Toast.makeText(this, "File gambar tidak ditemukan", Toast.LENGTH_SHORT).show()
                finish()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error loading image from URI: ${e.message}", e)
            Toast.makeText(this, "Gagal memuat gambar", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Decodes only the bounds, then doubles the sample size while both halved sides, divided by
     * it, stay at least 1024. For 4000x3000 the halves are 2000 and 1500, so size 1 passes, size 2
     * gives 1000 (below 1024), and the result is 2, decoding at 2000x1500. Images with neither
     * side above 1024 use 1.
     */
    private fun calculateInSampleSize(uri: Uri): Int {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(File(uri.path!!).absolutePath, options)

        var inSampleSize = 1
        val (height, width) = options.run { outHeight to outWidth }

        if (height > 1024 || width > 1024) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize >= 1024 && halfWidth / inSampleSize >= 1024) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun applyExifRotation(imagePath: File) {
        try {
            val exif = ExifInterface(imagePath.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            // Only the three pure rotations are handled. Mirrored, transposed and unknown
            // orientations fall to 0, so no turn is applied.
            val rotationAngle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }

            if (rotationAngle != 0f) {
                rotateImage(rotationAngle)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error reading EXIF data: ${e.message}", e)
        }
    }

    private fun rotateImage(degrees: Float) {
        currentBitmap?.let { bitmap ->
            // Save current state to history before rotation
            saveToHistory()

            currentRotation = (currentRotation + degrees) % 360
            // The current bitmap is already rotated, so only the new step is applied
            val matrix = Matrix().apply {
                postRotate(degrees)
            }

            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            currentBitmap = rotatedBitmap
            imagePreview.setImageBitmap(rotatedBitmap)

            Toast.makeText(this, "Gambar diputar", Toast.LENGTH_SHORT).show()
        }
    }

    private fun saveRotatedImageAndReturn() {
        try {
            val bitmap = currentBitmap
            val originalUri = currentUri

            if (bitmap == null || originalUri == null) {
                Toast.makeText(this, "Tidak ada gambar untuk disimpan", Toast.LENGTH_SHORT).show()
                return
            }

            // Save rotated/cropped bitmap to new file
            val outputDir = File(originalUri.path!!).parent
            val outputFile = File(outputDir, "KTP_Final_${System.currentTimeMillis()}.jpg")

            FileOutputStream(outputFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }

            val resultUri = Uri.fromFile(outputFile)

            val resultIntent = Intent().apply {
                // The caller reads the result under this key. RESULT_OK is only set once the file
                // has been written.
                putExtra("croppedResultUri", resultUri.toString())
            }

            setResult(RESULT_OK, resultIntent)
            finish()

        } catch (e: Exception) {
            Log.e(TAG, "Error saving rotated image: ${e.message}", e)
            Toast.makeText(this, "Gagal menyimpan gambar", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onBackPressed() {
        // Back first leaves crop mode, so only a second press closes the screen.
        if (isCropMode) {
            toggleCropMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clean up bitmaps to free memory
        currentBitmap?.recycle()
        originalBitmap?.recycle()

        // Clean up history
        while (bitmapHistory.isNotEmpty()) {
            bitmapHistory.pop().recycle()
        }

        currentBitmap = null
        originalBitmap = null
    }
}
