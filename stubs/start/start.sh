#!/usr/bin/env bash
# The start (stands in for a phone): the device's part, running the app in Robolectric against the API
# server stand-in; it prints each screen and reads typed commands (`help`) from standard input.
# The app's log (logcat on a phone) goes to target/start.log.
set -euo pipefail
cd "$(dirname "$0")/../.."
if [ ! -f target/start.built ] || [ -n "$(find src stubs pom.xml -newer target/start.built | head -1)" ]; then
  mvn -q -B test-compile </dev/null >&2
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath </dev/null >&2
  touch target/start.built
fi
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" stubs.start.Start 2>target/start.log
