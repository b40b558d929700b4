#!/usr/bin/env bash
# Starts the app under Robolectric against the stand-in server and sends each argument as a chat
# message: ./run.sh "Hello" "How are you?"  (rows printed, screen in target/start-run.png)
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  -Dchat.messages="$(printf '%s\n' "$@")" 2>&1 | sed -n '/^==== chat rows/,/^screen:/p'
