package livenessdata

/** The report of an exposure calibration of the face check: its brightness samples and result. */
typealias ExposureReport = calibration.ExposureCalibration
