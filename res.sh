set -e
cd target/aar
for aar in *.aar; do unzip -qo "$aar" -d "${aar%.aar}"; done
for jar in */classes.jar; do unzip -qo "$jar" -d ../classes; done
mkdir -p ../r
s=com.android.support
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res \
  -S $s.appcompat-v7-28.0.0/res -S $s.support-compat-28.0.0/res -S $s.recyclerview-v7-28.0.0/res \
  -I /usr/share/android-framework-res/framework-res.apk -J ../r -F ../app.ap_ \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview
