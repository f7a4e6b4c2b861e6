#!/bin/bash
# Developer aid: fixpoint.sh CANDIDATES  (run at the repository root)
# Compiles the candidate list of src/main/java files (one path a line, relative to src/main/java),
# drops the files that report errors, and repeats until the set compiles; the result is written to
# build-includes.txt. Logs: target/fixpoint-N.log. Add OFFLINE= to let Maven download; MVN=/work/bin/mvn-slot
# runs Maven through that wrapper.
set -u; export LC_ALL=C
root=$(pwd); logs=$root/target; mkdir -p "$logs"
sort -u "$1" > "$logs/fp-cur.txt"
for i in $(seq 1 15); do
  cp "$logs/fp-cur.txt" build-includes.txt
  rm -rf app/target/classes   # classes of files no longer listed must not satisfy the others
  ${MVN:-mvn} -B ${OFFLINE--o} compile -pl app -am > "$logs/fixpoint-$i.log" 2>&1
  { grep -E '^\[ERROR\] file' "$logs/fixpoint-$i.log" | sed -E 's#.*compiled-src/##; s#:[0-9]+:[0-9]+ .*##'
    grep -E '^\[ERROR\] .*/compiled-src/.*\.java' "$logs/fixpoint-$i.log" | sed -E 's#.*compiled-src/##; s#:\[[0-9]+,[0-9]+\].*##'
  } | sort -u > "$logs/fp-err.txt"
  n=$(wc -l < "$logs/fp-err.txt")
  echo "pass $i: $(wc -l < "$logs/fp-cur.txt") files, $n with errors"
  if [ "$n" = 0 ]; then grep -q 'BUILD SUCCESS' "$logs/fixpoint-$i.log" && echo "compiles" || { echo "build failed otherwise: see $logs/fixpoint-$i.log"; grep '^\[ERROR\]' "$logs/fixpoint-$i.log" | head; }; break; fi
  comm -23 "$logs/fp-cur.txt" "$logs/fp-err.txt" > "$logs/fp-next.txt"
  if cmp -s "$logs/fp-next.txt" "$logs/fp-cur.txt"; then echo "stuck: errors outside the listed files"; grep '^\[ERROR\]' "$logs/fixpoint-$i.log" | head -20; break; fi
  mv "$logs/fp-next.txt" "$logs/fp-cur.txt"
done
