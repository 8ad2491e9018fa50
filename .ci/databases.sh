#!/usr/bin/env bash
# The database servers that the 006_mivevio tests talk to, on this machine, as root on Debian 12:
#  - MariaDB: database test, user testuser (no password) on localhost
#    (MySQL5DataAccesor, MySQLConnectionPoolThreadSafe.main);
#  - PostgreSQL 15 + PostGIS 3: database test, owner testuser, password testuser, on localhost:5432
#    (PostGisDataAccesor and the catalog), with the PostGIS 1 names the given SQL uses
#    (asText, GeometryFromText, ... from PostGIS's legacy.sql, and EXTENT returning box3d).
# Started without systemd; safe to run again.
set -euo pipefail
export DEBIAN_FRONTEND=noninteractive

if ! command -v mariadb >/dev/null || [ ! -f /usr/share/postgresql/15/contrib/postgis-3.3/legacy.sql ]; then
  apt-get update -qq
  apt-get install -y -qq mariadb-server postgresql-15 postgresql-15-postgis-3 >/dev/null
fi

# --- MariaDB -------------------------------------------------------------------------------------
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (setsid mysqld_safe --user=mysql >/dev/null 2>&1 &)
  for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS test;
CREATE USER IF NOT EXISTS 'testuser'@'localhost';
CREATE USER IF NOT EXISTS 'testuser'@'127.0.0.1';
GRANT ALL PRIVILEGES ON test.* TO 'testuser'@'localhost';
GRANT ALL PRIVILEGES ON test.* TO 'testuser'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

# --- PostgreSQL + PostGIS ------------------------------------------------------------------------
pg_lsclusters -h | grep -q '^15 *main ' || pg_createcluster 15 main >/dev/null
pg_lsclusters -h | grep -q '^15 *main .*online' || pg_ctlcluster 15 main start
for _ in $(seq 60); do pg_isready -q -h localhost -p 5432 && break; sleep 1; done

psql_su() { su postgres -c "psql -q -v ON_ERROR_STOP=1 $*"; }
if ! psql_su "-d test -c 'select 1'" >/dev/null 2>&1; then
  psql_su "-d postgres" <<'SQL'
DO $$ BEGIN
  IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'testuser') THEN
    CREATE ROLE testuser LOGIN PASSWORD 'testuser';
  END IF;
END $$;
CREATE DATABASE test OWNER testuser;
SQL
  psql_su "-d test" <<'SQL'
SET client_min_messages = warning;
CREATE EXTENSION postgis;
\i /usr/share/postgresql/15/contrib/postgis-3.3/legacy.sql
-- PostGIS 1's EXTENT gave a box3d (legacy.sql's gives a box2d)
DROP AGGREGATE extent(geometry);
CREATE AGGREGATE extent(geometry) (SFUNC = ST_CombineBbox, STYPE = box3d);
GRANT ALL ON TABLE spatial_ref_sys TO testuser;
SQL
fi
